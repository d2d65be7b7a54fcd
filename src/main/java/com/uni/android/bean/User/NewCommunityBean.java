package com.uni.android.bean.User;

/**
 * One organisation node of "/organize/list" and "/organize/list/my". Nodes form a tree through
 * parentid; organtype 1 is the head office and 6 a project, type 1 marks nodes the picker shows,
 * and sort orders siblings.
 */
public class NewCommunityBean {
    private String id;
    private String name;
    private String parentid;
    private int organtype;
    private int type;
    private int sort;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentid() {
        return parentid;
    }

    public int getOrgantype() {
        return organtype;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }
}
