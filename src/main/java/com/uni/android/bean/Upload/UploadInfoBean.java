/*
 * Groups one upload task: its xUtils request, an optional list of per-file uploads, display
 * fields, the payload object, a cancel handle and a state label. UploadState collects the state
 * labels.
 */
package com.uni.android.bean.Upload;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class UploadInfoBean {

    public RequestParams mRequestParams;
    public List<UploadFileBean> mFileParams;
    public String groupName;
    public String cover;
    public String title;
    public String state;

    public Object mObject;
    public Callback.Cancelable cancel;

    /**
     * Builds a task with no file list; mFileParams stays null.
     */
    public UploadInfoBean(String groupName, String title, String cover, Object mObject, RequestParams mRequestParams) {
        this(groupName, title, cover, mObject, mRequestParams, null);
    }

    public UploadInfoBean(String groupName, String title, String cover, Object mObject, RequestParams mRequestParams, List<UploadFileBean> mFileParams) {
        // Starts with the same text as UploadState.Uploading, written as a separate literal, so
        // changing one does not change the other.
        this.state = "上传中";
        this.groupName = groupName;
        this.title = title;
        this.cover = cover;
        this.mObject = mObject;
        this.mRequestParams = mRequestParams;
        this.mFileParams = mFileParams;
        this.cancel = null;
    }

    /**
     * These label texts are stored as the task state, so any code comparing state values must use
     * the same strings.
     */
    public static class UploadState {

        public static final String Uploading = "上传中";
        public static final String UploadFile = "正在上传附件";
        public static final String UploadFileFail = "上传附件失败,点击重试";
        public static final String UploadFail = "上传任务失败,点击重试";
        public static final String Uploaded = "上传完成";

    }

}
