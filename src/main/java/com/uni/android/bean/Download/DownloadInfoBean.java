/*
 * Describes one HTTP request task: its name, request parameters, request method and an optional
 * attached object. It also carries a cancel handle and a state string. DownloadNewThread reads the
 * method and parameters from this bean and writes the cancel handle back into it.
 */
package com.uni.android.bean.Download;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DownloadInfoBean {
    public Callback.Cancelable cancel;

    /**
     * Every new task starts in the Downloading_Begin state. The constructors never change it.
     */
    public String state = DownloadState.Downloading_Begin;

    public String taskName;

    /**
     * Any value other than exactly "POST" makes DownloadNewThread issue a GET, including null or
     * lowercase "post".
     */
    public String mRequestWay = "GET";

    public RequestParams mRequestParams;

    public Object object;

    public DownloadInfoBean(String taskName, RequestParams params) {
        this.taskName = taskName;
        mRequestParams = params;
        cancel = null;
    }

    public DownloadInfoBean(String taskName, RequestParams params, String requestWay) {
        this.taskName = taskName;
        mRequestParams = params;
        this.mRequestWay = requestWay;
        cancel = null;
    }

    public DownloadInfoBean(Object object, String taskName, RequestParams params, String requestWay) {
        this.object = object;
        this.taskName = taskName;
        mRequestParams = params;
        this.mRequestWay = requestWay;
        cancel = null;
    }

    /**
     * The states are display strings, not codes. DownloadFail equals AutoDownloadBean's initial
     * status text.
     */
    public static class DownloadState {
        public static final String Downloading_Begin = "等待下载";
        public static final String Downloading = "下载中...";
        public static final String Downloaded = "下载完成";
        public static final String DownloadFail = "点击重试";
    }

}
