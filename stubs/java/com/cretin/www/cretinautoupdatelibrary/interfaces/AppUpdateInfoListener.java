// Stand-in for the cretin auto-update library's update-check listener (library not served): told
// whether the installed app is already the newest version.
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppUpdateInfoListener {

    void isLatestVersion(boolean isLatest);
}
