package com.uni.android.bean.CoustInput;

/**
 * Charge period of a fee standard ("/system/charge/setting/..."): start and end date as
 * yyyy-MM-dd text, from the keys "startTime" and "endTime".
 */
public class ReportServiceFeeDateInfoBean {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
