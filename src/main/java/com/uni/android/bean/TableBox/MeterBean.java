/*
 * Serializable record of a meter box (id, type, code, name and address) carrying three flags:
 * stored locally, uploaded, and selected in a list. isLocal and isUpload each have two
 * getter/setter pairs that read and write the same field, so code using either naming style sees
 * one shared value. There is no logic beyond storing and returning values.
 */
package com.uni.android.bean.TableBox;

import java.io.Serializable;

public class MeterBean implements Serializable {

    private static final long serialVersionUID = 7680798908688859798L;
    /**
     * All three flags start false whichever constructor runs; the seven-argument constructor sets
     * isLocal and isUpload but never isSelect.
     */
    private boolean isLocal = false;          //本地保存 true本地 false服务器
    private boolean isUpload = false;         //是否上传 true已上传 false未上传
    private boolean isSelect = false;         //列表是否选择
    private String id;
    private String meterBoxType;
    private String meterBoxCode;
    private String meterBoxName;
    private String meterBoxAddress;

    public MeterBean() {
    }

    public MeterBean(String id, String meterBoxType, String meterBoxCode, String meterBoxName, String meterBoxAddress, boolean isLocal, boolean isUpload) {
        this.id = id;
        this.meterBoxType = meterBoxType;
        this.meterBoxCode = meterBoxCode;
        this.meterBoxName = meterBoxName;
        this.meterBoxAddress = meterBoxAddress;
        this.isLocal = isLocal;
        this.isUpload = isUpload;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeterBoxType() {
        return meterBoxType;
    }

    public void setMeterBoxType(String meterBoxType) {
        this.meterBoxType = meterBoxType;
    }

    public String getMeterBoxCode() {
        return meterBoxCode;
    }

    public void setMeterBoxCode(String meterBoxCode) {
        this.meterBoxCode = meterBoxCode;
    }

    public String getMeterBoxName() {
        return meterBoxName;
    }

    public void setMeterBoxName(String meterBoxName) {
        this.meterBoxName = meterBoxName;
    }

    public String getMeterBoxAddress() {
        return meterBoxAddress;
    }

    public void setMeterBoxAddress(String meterBoxAddress) {
        this.meterBoxAddress = meterBoxAddress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Reads the same field as isLocal() below, so a value set through setLocal is returned here,
     * and a value set through setIsLocal is returned there.
     */
    public boolean getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(boolean local) {
        isLocal = local;
    }

    /**
     * Same field as isUpload(); setIsUpload and setUpload are interchangeable.
     */
    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    /**
     * Static, so it returns the class constant without needing an instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
