/*
 * Carries one automatic-upload job across Android components as a Parcelable with title, data,
 * type, task id and file type. The Parcel constructor and writeToParcel read and write the five
 * fields in the same order, and they must stay in step.
 */
package com.uni.android.bean.Upload;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoUploadBean implements Parcelable {

    public String title;
    public String data;
    public String type;
    public String taskId;
    public int fileType;

    /**
     * Defaults taskId to "" and fileType to 0.
     */
    public AutoUploadBean(String title, String data, String type) {
        this(title, data, type, "", 0);
    }

    public AutoUploadBean(String title, String data, String type, String taskId, int fileType) {
        this.title = title;
        this.data = data;
        this.type = type;
        this.taskId = taskId;
        this.fileType = fileType;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them; reordering either side
     * would corrupt every field after the change.
     */
    protected AutoUploadBean(Parcel in) {
        title = in.readString();
        data = in.readString();
        type = in.readString();
        taskId = in.readString();
        fileType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(data);
        dest.writeString(type);
        dest.writeString(taskId);
        dest.writeInt(fileType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AutoUploadBean> CREATOR = new Creator<AutoUploadBean>() {
        @Override
        public AutoUploadBean createFromParcel(Parcel in) {
            return new AutoUploadBean(in);
        }

        @Override
        public AutoUploadBean[] newArray(int size) {
            return new AutoUploadBean[size];
        }
    };

}
