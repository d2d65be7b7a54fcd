/*
 * Carries one fee-standard record as plain fields with matching getters and setters. The fields
 * are identifiers (id, commId, corpCostId, costId), a name, a calculation type and price, optional
 * condition data, late-fee settings, an end date, a setting id and a minimum unit. Nothing is
 * computed or validated here. Most values, including rates, amounts and dates, are kept as
 * Strings, so any numeric or date handling happens in the code that reads them.
 */
package com.uni.android.bean.CoustInput;

public class ReportFeeStandardSettingBean {
    /**
     * These four ids are independent Strings. None is required or checked against another, and
     * each stays null until set.
     */
    private String id;
    private String commId;
    private String corpCostId;
    private String costId;
    private String stanName;
    private String calcType;
    /**
     * The unit price is a primitive double. It reads 0.0 when never set, so an absent price cannot
     * be told apart from a real zero.
     */
    private double stanPrice;
    private String costName;
    /**
     * This is an int, not a boolean, so its meaning depends on the values the reader compares it
     * against. It defaults to 0.
     */
    private int isConditionCalc;
    /**
     * The condition fields are raw Strings that are never parsed or split here. They stay null
     * until set, even when isConditionCalc says a condition applies.
     */
    private String conditionContent;
    private String calcCondition;
    private String calcConditionType;

    /**
     * The late-fee type is an int code that defaults to 0. The rate, calculation date and maximum
     * amount below are Strings, so a rate such as "0.05" must be parsed by the caller before any
     * arithmetic.
     */
    private int latefeeType;
    private String latefeeRate;
    private String latefeeCalcDate;
    private String latefeeMaxAmount;
    /**
     * The end date is held as text in whatever format the source sends, and it is never parsed
     * here.
     */
    private String calcEndDate;
    private String settingId;//费项设置ID
    /**
     * This is an int, so fractional units cannot be stored, and it reads 0 when never set.
     */
    private int minUnit;//最小收费单元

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

    public String getCorpCostId() {
        return corpCostId;
    }

    public void setCorpCostId(String corpCostId) {
        this.corpCostId = corpCostId;
    }

    public String getCostId() {
        return costId;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public String getStanName() {
        return stanName;
    }

    public void setStanName(String stanName) {
        this.stanName = stanName;
    }

    public String getCalcType() {
        return calcType;
    }

    public void setCalcType(String calcType) {
        this.calcType = calcType;
    }


    public double getStanPrice() {
        return stanPrice;
    }

    public void setStanPrice(double stanPrice) {
        this.stanPrice = stanPrice;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public int getIsConditionCalc() {
        return isConditionCalc;
    }

    public void setIsConditionCalc(int isConditionCalc) {
        this.isConditionCalc = isConditionCalc;
    }

    public String getConditionContent() {
        return conditionContent;
    }

    public void setConditionContent(String conditionContent) {
        this.conditionContent = conditionContent;
    }

    public String getCalcCondition() {
        return calcCondition;
    }

    public void setCalcCondition(String calcCondition) {
        this.calcCondition = calcCondition;
    }

    public String getCalcConditionType() {
        return calcConditionType;
    }

    public void setCalcConditionType(String calcConditionType) {
        this.calcConditionType = calcConditionType;
    }

    public int getLatefeeType() {
        return latefeeType;
    }

    public void setLatefeeType(int latefeeType) {
        this.latefeeType = latefeeType;
    }

    public String getLatefeeRate() {
        return latefeeRate;
    }

    public void setLatefeeRate(String latefeeRate) {
        this.latefeeRate = latefeeRate;
    }

    public String getLatefeeCalcDate() {
        return latefeeCalcDate;
    }

    public void setLatefeeCalcDate(String latefeeCalcDate) {
        this.latefeeCalcDate = latefeeCalcDate;
    }

    public String getLatefeeMaxAmount() {
        return latefeeMaxAmount;
    }

    public void setLatefeeMaxAmount(String latefeeMaxAmount) {
        this.latefeeMaxAmount = latefeeMaxAmount;
    }

    public String getCalcEndDate() {
        return calcEndDate;
    }

    public void setCalcEndDate(String calcEndDate) {
        this.calcEndDate = calcEndDate;
    }

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public int getMinUnit() {
        return minUnit;
    }

    public void setMinUnit(int minUnit) {
        this.minUnit = minUnit;
    }
}
