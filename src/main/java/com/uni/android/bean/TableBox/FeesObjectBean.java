/*
 * Serializable record of one contact tied to a commId: id, name, a first-contact flag held as an
 * int, a relation string and an active-status int. Values go in through the six-argument
 * constructor or setters and come out through getters, with no checks.
 */
package com.uni.android.bean.TableBox;

import java.io.Serializable;

public class FeesObjectBean implements Serializable {
    /**
     * Fixed so that instances written by one build can be read by another while the field layout
     * stays compatible; changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 7361717042095161861L;

    private String id;
    private String commId;
    private String name;
    private int firstContact; //是否为第一联系人（0：非第一联系人，1：第一联系人）
    private String relation;
    /**
     * No range is enforced here; the no-argument constructor leaves this and firstContact at 0.
     */
    private int activeStatus;

    public FeesObjectBean(String id, String commId, String name, int firstContact, String relation, int activeStatus) {
        this.id = id;
        this.commId = commId;
        this.name = name;
        this.firstContact = firstContact;
        this.relation = relation;
        this.activeStatus = activeStatus;
    }

    public FeesObjectBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFirstContact() {
        return firstContact;
    }

    public void setFirstContact(int firstContact) {
        this.firstContact = firstContact;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }
}
