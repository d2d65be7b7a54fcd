/*
 * Groups MainInfoBean entries under a name. As in DownloadBean, the constructors chain to one that
 * replaces a null list with a new empty ArrayList and use an empty name by default.
 */
package com.uni.android.bean.Main;

import com.uni.android.bean.Base.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class MainBean extends GroupBean<MainInfoBean> {

    public MainBean() {
        this("");
    }


    public MainBean(String groupName) {
        this(groupName, null);
    }


    public MainBean(String groupName, List<MainInfoBean> mainBeanArrayList) {
        this.groupName = groupName;
        if (mainBeanArrayList == null) {
            mainBeanArrayList = new ArrayList<>();
        }
        this.tagInfoList = mainBeanArrayList;
    }

}
