/*
 * Pairs a title with a list of upload entries; the list stays null until setInfoBeanList is
 * called.
 */
package com.uni.android.bean.Upload;

import java.util.List;

public class UploadNewBean {
    private String Title;
    private List<UploadNewInfoBean> infoBeanList;

    public UploadNewBean(String title){
        this.Title=title;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public List<UploadNewInfoBean> getInfoBeanList() {
        return infoBeanList;
    }

    public void setInfoBeanList(List<UploadNewInfoBean> infoBeanList) {
        this.infoBeanList = infoBeanList;
    }
}
