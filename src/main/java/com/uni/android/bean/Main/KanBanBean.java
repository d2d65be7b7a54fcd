package com.uni.android.bean.Main;

/**
 * One figure of a dashboard card: its label, its value and the unit shown after the value. Gson
 * fills it from the keys "title", "value" and "company"; a numeric value is read as its text.
 */
public class KanBanBean {
    private String title;
    private String value;
    private String company;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCompany() {
        return company;
    }
}
