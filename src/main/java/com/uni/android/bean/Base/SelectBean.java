/*
 * Holds an id and a display name, both set by the constructor. Either one can be changed later
 * through its setter, and nothing here checks or rewrites the values.
 */
package com.uni.android.bean.Base;

public class SelectBean {

    public SelectBean(String id, String name) {
        Id = id;
        Name = name;
    }

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
