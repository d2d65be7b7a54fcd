// Stand-in for the cretin auto-update library's UpdateConfig (library not served): the updater's
// settings. They choose the library's dialog theme, data source, md5 check, background download
// and progress notification; this stand-in has no dialog or notification and always downloads
// in the background from the DownloadInfo, so the settings are kept only.
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateConfig {

    private int uiThemeType;
    private int dataSourceType;
    private boolean needFileMD5Check;
    private boolean autoDownloadBackground;
    private boolean showNotification;

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public UpdateConfig setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }

    public UpdateConfig setNeedFileMD5Check(boolean needFileMD5Check) {
        this.needFileMD5Check = needFileMD5Check;
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        this.autoDownloadBackground = autoDownloadBackground;
        return this;
    }

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }
}
