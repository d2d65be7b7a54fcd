package com.uni.android.bean.CoustInput;

import java.io.Serializable;
import java.util.List;

/**
 * One fee project of "/system/cost/{commId}". Projects form a tree: "children" holds the
 * sub-projects, empty or absent for a leaf. Serializable, because the picked project is returned
 * as an intent extra.
 */
public class ReportServiceFeeProjectBean implements Serializable {
    private String id;
    private String costName;
    private List<ReportServiceFeeProjectBean> children;

    public String getId() {
        return id;
    }

    public String getCostName() {
        return costName;
    }

    public List<ReportServiceFeeProjectBean> getChildren() {
        return children;
    }
}
