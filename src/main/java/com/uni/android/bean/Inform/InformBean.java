package com.uni.android.bean.Inform;

import java.io.Serializable;

/**
 * One notice of the "rows" of "/crm/doc/list". isRead 0 means unread; docRank 0 is normal, 1
 * important and higher very important. linkUrl, when set, is opened instead of the notice page.
 */
public class InformBean implements Serializable {
    private String id;
    private String title;
    private String linkUrl;
    private String dirName;
    private int isRead;
    private int docRank;
    private String writeUserName;
    private String writeTime;
    private int readCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getDirName() {
        return dirName;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getDocRank() {
        return docRank;
    }

    public String getWriteUserName() {
        return writeUserName;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public int getReadCount() {
        return readCount;
    }
}
