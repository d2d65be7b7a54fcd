// Stand-in for com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener (cretin
// auto-update library, not served): told how the download of a new apk goes. reDownload and
// pause come from the library's own update screen, which this stand-in does not have.
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppDownloadListener {

    void downloading(int progress);

    void downloadFail(String msg);

    void downloadComplete(String path);

    void downloadStart();

    void reDownload();

    void pause();
}
