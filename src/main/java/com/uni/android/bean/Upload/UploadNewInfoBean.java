/*
 * Describes one queued upload entry with its title, group, cover, payload object, attached point
 * files and point list, and a state label. The constructor starts it at UploadState.Upload with
 * IState false, fileSum 0 and empty objectSet and delSet. Its UploadState is separate from
 * UploadInfoBean's and adds the initial Upload label.
 */
package com.uni.android.bean.Upload;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class UploadNewInfoBean {
    public String title;
    public String state;
    public boolean IState;
    public String groupName;
    public int fileSum=0;

    public Object mObject;
    public Set<Object> objectSet;
    public List<Object> mPointFile;
    public String cover;
    public List<Object> mPointList;

    /**
     * Unlike objectSet, which the constructor sets, this set is created when the field is
     * declared.
     */
    public Set<Object> delSet = new HashSet<>();

    public UploadNewInfoBean(String groupName, String title, Object mObject, List<Object> mPointFile, String cover, List<Object> mPointList) {
        this.objectSet = new HashSet<>();
        this.state = UploadState.Upload;
        this.groupName = groupName;
        this.title = title;
        this.IState=false;
        this.mObject = mObject;
        this.mPointFile = mPointFile;
        this.cover = cover;
        this.mPointList = mPointList;
    }

    public static class UploadState {

        public static final String Upload = "开始上传";
        public static final String Uploading = "正在上传任务";
        public static final String UploadFile = "正在上传附件";
        public static final String UploadFail = "上传任务失败,点击重试";
        public static final String UploadFileFail = "上传附件失败,点击重试";
        public static final String Uploaded = "上传完成";

    }
}
