/*
 * Holds one check standard of a task: the identifiers that tie it to the task, score item and
 * item, the standard's text, its scoring rules, and the result an inspector records against it.
 * The same object serves as a stored row, as a list entry with a selection flag and as an intent
 * extra, so its fields have to stay usable in all three roles. The full constructor takes every
 * stored field in declaration order and leaves checked false.
 */
package com.uni.android.bean.QualityInspector;

import java.io.Serializable;

/**
 * Check standard of a task (检查标准), QualityInspStandardDao. Passed between screens as a Serializable extra; checked is screen state only, not stored.
 */
public class QualityInspStandard implements Serializable {
    /**
     * Fixing the id stops field changes from altering the computed version id. Java serialization
     * can then read an older stream, giving added fields their defaults and ignoring removed ones,
     * instead of failing with InvalidClassException. Changing a field's type still breaks reading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A Long rather than a long, so it can hold null until a row id is set; the no-arg constructor
     * leaves it null.
     */
    private Long dbId;
    /**
     * A plus/minus item refers back to this standard through its own TaskStandardId field holding
     * this value.
     */
    private String TaskStandardId;
    private String TaskId;
    private String ItemId;
    private String ScoreItemID;
    private String ItemNameAll;
    private String StandardId;
    private String StandardCode;
    private String Content;
    private String CheckScenario;
    private String CheckMethod;
    private String SamplingStandard;
    private String MarkStandard;
    /**
     * Scores are floats, so decimals such as 0.1 are held only approximately. A sum of many of
     * them can drift by a small fraction, and comparing totals with == can fail even when the
     * decimals look equal.
     */
    private float StandardScore;
    /**
     * Flags here are plain ints, not booleans. The no-arg constructor leaves each at 0, so a bean
     * built without them reads as 0 rather than unknown.
     */
    private int IsAllowFloat;
    private float MaximumFloatingScore;
    private int DeductionNature;
    private String ProfessionalLine;
    private String CategoryDimension;
    private String Department;
    private float DeductionScore;
    /**
     * The checker's code and name are separate fields, and setting one never updates the other.
     */
    private String CheckUserCode;
    private String CheckUserName;
    /**
     * CheckDate is kept as text and never parsed here, so any ordering by it compares characters.
     */
    private String CheckDate;
    private int IsDiscard;
    private String Remark;
    /**
     * Img is a single string with whatever the caller puts in it; nothing here splits or validates
     * it.
     */
    private String Img;
    private int isUpload;
    /**
     * Sort is text, so ordering by it compares characters: "10" comes before "9" unless it is
     * parsed to a number.
     */
    private String Sort;
    /**
     * checked is not transient, so the Serializable extra carries the selection from one screen to
     * the next even though the stored row does not.
     */
    private boolean checked;//列表是否选择，不入库

    /**
     * Arguments follow the field declaration order. Many neighbouring parameters share a type,
     * with long runs of Strings and float/int pairs, so swapping two of them still compiles and
     * puts values in the wrong fields.
     */
    public QualityInspStandard(Long dbId, String taskStandardId, String taskId, String itemId, String scoreItemID, String itemNameAll, String standardId, String standardCode, String content, String checkScenario, String checkMethod, String samplingStandard, String markStandard, float standardScore, int isAllowFloat, float maximumFloatingScore, int deductionNature, String professionalLine, String categoryDimension, String department, float deductionScore, String checkUserCode, String checkUserName, String checkDate, int isDiscard, String remark, String img, int isUpload, String sort) {
        this.dbId = dbId;
        this.TaskStandardId = taskStandardId;
        this.TaskId = taskId;
        this.ItemId = itemId;
        this.ScoreItemID = scoreItemID;
        this.ItemNameAll = itemNameAll;
        this.StandardId = standardId;
        this.StandardCode = standardCode;
        this.Content = content;
        this.CheckScenario = checkScenario;
        this.CheckMethod = checkMethod;
        this.SamplingStandard = samplingStandard;
        this.MarkStandard = markStandard;
        this.StandardScore = standardScore;
        this.IsAllowFloat = isAllowFloat;
        this.MaximumFloatingScore = maximumFloatingScore;
        this.DeductionNature = deductionNature;
        this.ProfessionalLine = professionalLine;
        this.CategoryDimension = categoryDimension;
        this.Department = department;
        this.DeductionScore = deductionScore;
        this.CheckUserCode = checkUserCode;
        this.CheckUserName = checkUserName;
        this.CheckDate = checkDate;
        this.IsDiscard = isDiscard;
        this.Remark = remark;
        this.Img = img;
        this.isUpload = isUpload;
        this.Sort = sort;
    }

    /**
     * Leaves every reference field null and every number 0, for code that fills the fields one by
     * one.
     */
    public QualityInspStandard() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getTaskStandardId() {
        return TaskStandardId;
    }

    public void setTaskStandardId(String taskStandardId) {
        this.TaskStandardId = taskStandardId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        this.TaskId = taskId;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        this.ItemId = itemId;
    }

    public String getScoreItemID() {
        return ScoreItemID;
    }

    public void setScoreItemID(String scoreItemID) {
        this.ScoreItemID = scoreItemID;
    }

    public String getItemNameAll() {
        return ItemNameAll;
    }

    public void setItemNameAll(String itemNameAll) {
        this.ItemNameAll = itemNameAll;
    }

    public String getStandardId() {
        return StandardId;
    }

    public void setStandardId(String standardId) {
        this.StandardId = standardId;
    }

    public String getStandardCode() {
        return StandardCode;
    }

    public void setStandardCode(String standardCode) {
        this.StandardCode = standardCode;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getCheckScenario() {
        return CheckScenario;
    }

    public void setCheckScenario(String checkScenario) {
        this.CheckScenario = checkScenario;
    }

    public String getCheckMethod() {
        return CheckMethod;
    }

    public void setCheckMethod(String checkMethod) {
        this.CheckMethod = checkMethod;
    }

    public String getSamplingStandard() {
        return SamplingStandard;
    }

    public void setSamplingStandard(String samplingStandard) {
        this.SamplingStandard = samplingStandard;
    }

    public String getMarkStandard() {
        return MarkStandard;
    }

    public void setMarkStandard(String markStandard) {
        this.MarkStandard = markStandard;
    }

    public float getStandardScore() {
        return StandardScore;
    }

    public void setStandardScore(float standardScore) {
        this.StandardScore = standardScore;
    }

    public int getIsAllowFloat() {
        return IsAllowFloat;
    }

    public void setIsAllowFloat(int isAllowFloat) {
        this.IsAllowFloat = isAllowFloat;
    }

    public float getMaximumFloatingScore() {
        return MaximumFloatingScore;
    }

    public void setMaximumFloatingScore(float maximumFloatingScore) {
        this.MaximumFloatingScore = maximumFloatingScore;
    }

    public int getDeductionNature() {
        return DeductionNature;
    }

    public void setDeductionNature(int deductionNature) {
        this.DeductionNature = deductionNature;
    }

    public String getProfessionalLine() {
        return ProfessionalLine;
    }

    public void setProfessionalLine(String professionalLine) {
        this.ProfessionalLine = professionalLine;
    }

    public String getCategoryDimension() {
        return CategoryDimension;
    }

    public void setCategoryDimension(String categoryDimension) {
        this.CategoryDimension = categoryDimension;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        this.Department = department;
    }

    public float getDeductionScore() {
        return DeductionScore;
    }

    public void setDeductionScore(float deductionScore) {
        this.DeductionScore = deductionScore;
    }

    public String getCheckUserCode() {
        return CheckUserCode;
    }

    public void setCheckUserCode(String checkUserCode) {
        this.CheckUserCode = checkUserCode;
    }

    public String getCheckUserName() {
        return CheckUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.CheckUserName = checkUserName;
    }

    public String getCheckDate() {
        return CheckDate;
    }

    public void setCheckDate(String checkDate) {
        this.CheckDate = checkDate;
    }

    public int getIsDiscard() {
        return IsDiscard;
    }

    public void setIsDiscard(int isDiscard) {
        this.IsDiscard = isDiscard;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        this.Img = img;
    }

    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        this.Sort = sort;
    }

    /**
     * Returns the flag set by setChecked; it is false for any object built through either
     * constructor until something sets it.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
