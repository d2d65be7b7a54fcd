/*
 * Holds an Id and a Name as plain strings with getters and setters; nothing is validated, and a
 * no-argument instance keeps both null.
 */
package com.uni.android.bean.QualityInspector;

public class RectifyObjectBean {
    /**
     * Name : 经销商 Id :
     */

    private String Id;
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public RectifyObjectBean(String id, String name) {
        Id = id;
        Name = name;
    }

    public RectifyObjectBean() {
    }
}
