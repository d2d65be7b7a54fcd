// Stand-in for com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo (cretin auto-update
// library, not served): the newest version on offer and where its apk is.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {

    String apkUrl;
    long fileSize;
    int prodVersionCode;
    /**
     * Name, force flag and log are stored only; the library's update dialog shows them and obeys
     * the flag.
     */
    String prodVersionName;
    int forceUpdateFlag;
    String updateLog;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadInfo setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getProdVersionCode() {
        return prodVersionCode;
    }
}
