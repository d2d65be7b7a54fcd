/*
 * Groups DownloadInfoBean tasks under a name. The constructors chain down to the two-argument one,
 * which replaces a null list with a new empty ArrayList. The no-argument form uses an empty name.
 */
package com.uni.android.bean.Download;

import com.uni.android.bean.Base.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class DownloadBean extends GroupBean<DownloadInfoBean> {

    public DownloadBean() {
        this("");
    }


    public DownloadBean(String groupName) {
        this(groupName, null);
    }


    public DownloadBean(String groupName, List<DownloadInfoBean> infoList) {
        this.groupName = groupName;
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        this.tagInfoList = infoList;
    }

}
