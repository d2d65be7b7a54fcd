/*
 * Serializable value object for one community record: eight string attributes plus a boxed dbId.
 * Each attribute is read and written through plain getters and setters that store values exactly
 * as given, with no parsing, trimming or checks. Instances come either from the all-fields
 * constructor or from the empty one followed by setters.
 */
package com.uni.android.bean.User;

import java.io.Serializable;

/**
 * java类简单作用描述:用户管理小区实体类
 */

public class Community implements Serializable {
    /**
     * Serialization version identifier; if it is changed, instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2895914462383697534L;

    private String EABProjectCode;//小区
    private String PrentOrganCode;//社区
    private String IsComp;//是否有效
    private String EntryType;//小区类别
    private String InPopedom;//是否有权限
    private String OrganName;//小区名称
    private String SortCode;//社区类别
    private String OrganCode;//组织结构编号
    /**
     * Boxed Long, so the key can be null, unlike a primitive long.
     */
    private Long dbId;

    public String getEABProjectCode() {
        return this.EABProjectCode;
    }

    public void setEABProjectCode(String value) {
        this.EABProjectCode = value;
    }

    public String getPrentOrganCode() {
        return this.PrentOrganCode;
    }

    public void setPrentOrganCode(String value) {
        this.PrentOrganCode = value;
    }

    public String getIsComp() {
        return this.IsComp;
    }

    public void setIsComp(String value) {
        this.IsComp = value;
    }

    public String getEntryType() {
        return this.EntryType;
    }

    public void setEntryType(String value) {
        this.EntryType = value;
    }

    public String getInPopedom() {
        return this.InPopedom;
    }

    public void setInPopedom(String value) {
        this.InPopedom = value;
    }

    public String getOrganName() {
        return this.OrganName;
    }

    public void setOrganName(String value) {
        this.OrganName = value;
    }

    public String getSortCode() {
        return this.SortCode;
    }

    public void setSortCode(String value) {
        this.SortCode = value;
    }

    public String getOrganCode() {
        return this.OrganCode;
    }

    public void setOrganCode(String value) {
        this.OrganCode = value;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    /**
     * Parameters run in a different order from the field declarations, with organCode first and
     * eABProjectCode last. All the string arguments share one type, so a swapped pair still
     * compiles; match arguments by name when calling.
     */
    public Community(Long dbId, String organCode, String sortCode, String organName,String inPopedom, String entryType,  String isComp, String prentOrganCode, String eABProjectCode) {
        this.dbId = dbId;
        this.OrganCode = organCode;
        this.SortCode = sortCode;
        this.OrganName = organName;
        this.InPopedom = inPopedom;
        this.EntryType = entryType;
        this.IsComp = isComp;
        this.PrentOrganCode = prentOrganCode;
        this.EABProjectCode = eABProjectCode;
    }

    /**
     * Leaves every field null, including dbId.
     */
    public Community() {
    }

}
