/*
 * Describes one automatic download entry by title, type and paging values, together with a cancel
 * handle and a status text. It can be passed between Android components as a Parcelable. Only
 * title, type, page and size cross the parcel. On the receiving side the cancel handle is null and
 * status is back to its initial text.
 */
package com.uni.android.bean.Download;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.common.Callback;

public class AutoDownloadBean implements Parcelable {

    public String title;

    public Callback.Cancelable cancel;

    /**
     * The initial status text is the same string as DownloadInfoBean.DownloadState.DownloadFail.
     */
    public String status = "点击重试";

    public String type;

    public int page, size;

    public AutoDownloadBean(String title, String type) {
        // Delegates with page and size both 0.
        this(title, type, 0, 0);
    }

    public AutoDownloadBean(String title, String type, int page, int size) {
        this.title = title;
        this.type = type;
        this.page = page;
        this.size = size;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one method without the
     * other shifts every later value.
     */
    protected AutoDownloadBean(Parcel in) {
        title = in.readString();
        type = in.readString();
        page = in.readInt();
        size = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(type);
        dest.writeInt(page);
        dest.writeInt(size);
    }

    public static final Creator<AutoDownloadBean> CREATOR = new Creator<AutoDownloadBean>() {
        @Override
        public AutoDownloadBean createFromParcel(Parcel in) {
            return new AutoDownloadBean(in);
        }

        @Override
        public AutoDownloadBean[] newArray(int size) {
            return new AutoDownloadBean[size];
        }
    };
}
