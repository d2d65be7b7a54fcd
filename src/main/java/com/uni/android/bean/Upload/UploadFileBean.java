/*
 * Holds one file upload: its xUtils request, cancel handle, upload flag and file.
 */
package com.uni.android.bean.Upload;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class UploadFileBean {

    public RequestParams mRequestParams;
    public Callback.Cancelable cancel;
    public boolean isUpload;
    public String mFile;

}
