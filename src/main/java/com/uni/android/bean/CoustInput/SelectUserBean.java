package com.uni.android.bean.CoustInput;

import java.io.Serializable;

/**
 * One customer of the customer lists. id is the customer's record id, customerId the customer
 * number used by the charge settings, relation "1" owner or "2" tenant. The field name name is read
 * by reflection by the select dialog, so it must stay as it is. Serializable, because a picked
 * customer is returned as an intent extra.
 */
public class SelectUserBean implements Serializable {
    private String id;
    private String customerId;
    private String name;
    private String relation;

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getRelation() {
        return relation;
    }
}
