/*
 * Serializable record of one meter reading. It holds ids for the meter box, meter, public meter,
 * community, resource and customer, along with previous and current readings and usages, price and
 * amount strings, status and action codes, an upload flag and a list of FeesObjectBean contacts.
 * It has no logic: all thirty-two constructor arguments are stored as given, and every field has a
 * plain getter and setter. Readings appear both as doubles (startDegree, endDegree) and as strings
 * (thisEndDegree, newStartDegree, newEndDegree), so any conversion between them is left to
 * callers.
 */
package com.uni.android.bean.TableBox;

import java.io.Serializable;
import java.util.List;

public class MeterReaderRoomBean implements Serializable {
    /**
     * Fixed version id. Renaming, removing or retyping fields can still break reading of earlier
     * serialized data even with this value kept.
     */
    private static final long serialVersionUID = -8547525648044032397L;

    /**
     * Not set by either constructor, so it stays null until setCustomerList is called, and callers
     * must check for null before iterating. The elements are Serializable, but whether the list
     * itself serializes depends on the List implementation stored here.
     */
    private List<FeesObjectBean> customerList;
    /**
     * Defaults to false for a no-argument instance; the long constructor takes it as its final
     * argument.
     */
    private boolean isUpload = false;         //是否上传 true已上传 false未上传
    /**
     * Boxed Long, so it can be null when no id has been assigned yet.
     */
    private Long dbId;
    private String meterBoxId;
    private String resourceName;   //服务点（资源）
    private String customerName; //客户名称（客户）
    private String meterType;       //表类名称（表类）
    private String meterClass;        // 表类id（表类）
    /**
     * Primitive doubles such as this default to 0.0, so an unset reading cannot be told apart from
     * a real zero.
     */
    private double startDegree;      // 上期度数（表类）
    private double endDegree;        // 本期度数（表类）
    private String meterSign;        // 表类（表类）
    private String meterName;      // 表类名称（表类）
    private double ratio;              // 表计倍率（表类）
    private double extraDosage;     // 上期附加量(表类）
    private double oldDosage;       // 起码水量（表类）
    private double dosage;          // 当期用量（表类）
    /**
     * Held as a String code, not an int, so checks against the listed codes must use string
     * equality rather than ==.
     */
    private String meterSource;     // 表来源：1电，2气，3水,4暖（表类）
    private String userName;       // 服务点用户名（资源）
    private String listDate;        // 上期抄表时间（表类）
    /**
     * Price and amount are Strings, so any arithmetic needs them parsed first, and a null or
     * non-numeric value only causes a failure at that point.
     */
    private String price;           // 气价（表类）
    private double resDosage;          // 用量（默认为0，（表类）
    private String commId;            // 小区ID（表类）
    private String meterId;           // 表计号（表类）
    private String publicMeterId;   //公摊表计号（表类）
    private String resourceId;            // 服务点id（资源）
    private String customerId;             // 客户id（客户）
    private String amount;           //表底额（表类）
    /**
     * Unlike meterSource this is an int; the no-argument constructor leaves it at 0, which is not
     * among the numbered states listed.
     */
    private int activeStatus;  //'状态（（1：当期无收费项；2：费用未打印；3：撤销或退费）（Y:电，Q:气，S:水,N:暖）（表类）
    private String thisListDate;    //本期抄表时间（表类）
    /**
     * A String, while endDegree is a double; the two are stored independently, and nothing here
     * keeps them in step.
     */
    private String thisEndDegree;//本期抄表度数（表类）
    private String newStartDegree;//新的期初读数（表类）
    private String newEndDegree;//新的期末读数（表类）
    /**
     * Defaults to 0 with the no-argument constructor, so callers must set one of the listed values
     * explicitly.
     */
    private int actionType;//抄表操作类型（1:正常抄表，2:表计更换,3:表计过户,4:校表）（表类）

    /**
     * Leaves every String, dbId and the list null, every number 0 and isUpload false, for code
     * that fills the bean through setters.
     */
    public MeterReaderRoomBean() {
    }

    /**
     * Arguments follow field declaration order, except that customerList is omitted and isUpload
     * comes last. Runs of same-typed parameters (startDegree and endDegree; ratio through dosage;
     * the many id strings) mean a swapped pair still compiles and silently stores values under the
     * wrong fields.
     */
    public MeterReaderRoomBean(Long dbId, String meterBoxId, String resourceName, String customerName, String meterType, String meterClass, double startDegree, double endDegree, String meterSign, String meterName, double ratio, double extraDosage, double oldDosage, double dosage, String meterSource, String userName, String listDate, String price, double resDosage, String commId, String meterId, String publicMeterId, String resourceId, String customerId, String amount, int activeStatus, String thisListDate, String thisEndDegree, String newStartDegree, String newEndDegree, int actionType, boolean isUpload) {
        this.dbId = dbId;
        this.meterBoxId = meterBoxId;
        this.resourceName = resourceName;
        this.customerName = customerName;
        this.meterType = meterType;
        this.meterClass = meterClass;
        this.startDegree = startDegree;
        this.endDegree = endDegree;
        this.meterSign = meterSign;
        this.meterName = meterName;
        this.ratio = ratio;
        this.extraDosage = extraDosage;
        this.oldDosage = oldDosage;
        this.dosage = dosage;
        this.meterSource = meterSource;
        this.userName = userName;
        this.listDate = listDate;
        this.price = price;
        this.resDosage = resDosage;
        this.commId = commId;
        this.meterId = meterId;
        this.publicMeterId = publicMeterId;
        this.resourceId = resourceId;
        this.customerId = customerId;
        this.amount = amount;
        this.activeStatus = activeStatus;
        this.thisListDate = thisListDate;
        this.thisEndDegree = thisEndDegree;
        this.newStartDegree = newStartDegree;
        this.newEndDegree = newEndDegree;
        this.actionType = actionType;
        this.isUpload = isUpload;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getMeterBoxId() {
        return meterBoxId;
    }

    public void setMeterBoxId(String meterBoxId) {
        this.meterBoxId = meterBoxId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMeterType() {
        return meterType;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getMeterClass() {
        return meterClass;
    }

    public void setMeterClass(String meterClass) {
        this.meterClass = meterClass;
    }

    public double getStartDegree() {
        return startDegree;
    }

    public void setStartDegree(double startDegree) {
        this.startDegree = startDegree;
    }

    public double getEndDegree() {
        return endDegree;
    }

    public void setEndDegree(double endDegree) {
        this.endDegree = endDegree;
    }

    public String getMeterSign() {
        return meterSign;
    }

    public void setMeterSign(String meterSign) {
        this.meterSign = meterSign;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public double getExtraDosage() {
        return extraDosage;
    }

    public void setExtraDosage(double extraDosage) {
        this.extraDosage = extraDosage;
    }

    public double getOldDosage() {
        return oldDosage;
    }

    public void setOldDosage(double oldDosage) {
        this.oldDosage = oldDosage;
    }

    public double getDosage() {
        return dosage;
    }

    public void setDosage(double dosage) {
        this.dosage = dosage;
    }

    public String getMeterSource() {
        return meterSource;
    }

    public void setMeterSource(String meterSource) {
        this.meterSource = meterSource;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getListDate() {
        return listDate;
    }

    public void setListDate(String listDate) {
        this.listDate = listDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getResDosage() {
        return resDosage;
    }

    public void setResDosage(double resDosage) {
        this.resDosage = resDosage;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getMeterId() {
        return meterId;
    }

    public void setMeterId(String meterId) {
        this.meterId = meterId;
    }

    public String getPublicMeterId() {
        return publicMeterId;
    }

    public void setPublicMeterId(String publicMeterId) {
        this.publicMeterId = publicMeterId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getThisListDate() {
        return thisListDate;
    }

    public void setThisListDate(String thisListDate) {
        this.thisListDate = thisListDate;
    }

    public String getThisEndDegree() {
        return thisEndDegree;
    }

    public void setThisEndDegree(String thisEndDegree) {
        this.thisEndDegree = thisEndDegree;
    }

    public String getNewStartDegree() {
        return newStartDegree;
    }

    public void setNewStartDegree(String newStartDegree) {
        this.newStartDegree = newStartDegree;
    }

    public String getNewEndDegree() {
        return newEndDegree;
    }

    public void setNewEndDegree(String newEndDegree) {
        this.newEndDegree = newEndDegree;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Reads the same field as isUpload() below; setIsUpload and setUpload write that one field, so
     * they are interchangeable.
     */
    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    /**
     * Returns the stored reference itself, so any change a caller makes to the returned list is
     * seen by this bean.
     */
    public List<FeesObjectBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<FeesObjectBean> customerList) {
        this.customerList = customerList;
    }

    /**
     * Static access to the version constant, needing no instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
