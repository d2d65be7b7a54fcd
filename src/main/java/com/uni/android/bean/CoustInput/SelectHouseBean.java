package com.uni.android.bean.CoustInput;

import java.io.Serializable;

/**
 * One house (resource) of the house lists. The field name resourceCode is read by reflection by
 * the select dialog, so it must stay as it is. Serializable, because a picked house is returned as
 * an intent extra.
 */
public class SelectHouseBean implements Serializable {
    private String id;
    private String resourceCode;

    public String getId() {
        return id;
    }

    public String getResourceCode() {
        return resourceCode;
    }
}
