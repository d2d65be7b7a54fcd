/*
 * Holds one plus/minus item that an inspector records against a standard. It carries the ids that
 * place it under its task, score item, check item and standard, the place and problem it concerns,
 * any rectification asked for, who added it and when, and an edit state. Besides the standard's id
 * it keeps its own copy of the standard's content and scenario, and nothing here keeps those
 * copies in step with the standard. The full constructor takes every stored field in declaration
 * order and leaves Files null.
 */
package com.uni.android.bean.QualityInspector;

import java.util.List;

/**
 * Plus/minus item recorded against a standard (加扣分项), QualityInspectorAddBeanDao. EditState: 1 new, 2 deleted, 3 changed. Files only comes with the downloaded JSON and is not stored.
 */
public class QualityInspectorAddBean {
    /**
     * A Long rather than a long, so it can hold null until a row id is set; the no-arg constructor
     * leaves it null.
     */
    private Long dbId;
    private String TaskDeductionItemId;
    private String TaskId;
    private String ScoreItemID;
    private String CheckItemID;
    /**
     * Holds the same value as the standard's own TaskStandardId; the next two fields copy that
     * standard's text.
     */
    private String TaskStandardId;
    private String TaskStandardContent;
    private String CheckScenario;
    /**
     * Each id here has a name field beside it: place, problem, rectify object and adding user.
     * Setters change one field at a time, so both have to be set together for the pair to match.
     */
    private String RegionalPlaceId;
    private String RegionalPlaceName;
    private String Content;
    /**
     * A float, so a value like 0.5 is exact but 0.1 is only approximate. A sum of many items may
     * differ slightly from the decimal total.
     */
    private float DeductionScore;
    private String ProblemId;
    private String ProblemName;
    /**
     * An int, not a boolean, and a bean created empty starts at 0. The rectification text, object
     * and time limit after it are not checked against this flag here.
     */
    private int IsNeedRectification;
    private String RectificationExplain;
    private String RectifyObjectId;
    private String RectifyObjectName;
    /**
     * The time limit and AddDate are kept as text and not parsed here, so ordering by them
     * compares characters.
     */
    private String RectificationTimeLimit;
    private String AddDate;
    private String AddUserCode;
    private String AddUserName;
    /**
     * The no-arg constructor leaves EditState at 0, which is none of the listed states, so code
     * that creates an item has to set it before storing it.
     */
    private int EditState;
    private List<QuestionFileBean> Files;//问题图片，不入库

    /**
     * Arguments follow the field declaration order. Long runs of String parameters sit next to
     * each other, so two swapped arguments still compile and land in the wrong fields.
     */
    public QualityInspectorAddBean(Long dbId, String taskDeductionItemId, String taskId, String scoreItemID, String checkItemID, String taskStandardId, String taskStandardContent, String checkScenario, String regionalPlaceId, String regionalPlaceName, String content, float deductionScore, String problemId, String problemName, int isNeedRectification, String rectificationExplain, String rectifyObjectId, String rectifyObjectName, String rectificationTimeLimit, String addDate, String addUserCode, String addUserName, int editState) {
        this.dbId = dbId;
        this.TaskDeductionItemId = taskDeductionItemId;
        this.TaskId = taskId;
        this.ScoreItemID = scoreItemID;
        this.CheckItemID = checkItemID;
        this.TaskStandardId = taskStandardId;
        this.TaskStandardContent = taskStandardContent;
        this.CheckScenario = checkScenario;
        this.RegionalPlaceId = regionalPlaceId;
        this.RegionalPlaceName = regionalPlaceName;
        this.Content = content;
        this.DeductionScore = deductionScore;
        this.ProblemId = problemId;
        this.ProblemName = problemName;
        this.IsNeedRectification = isNeedRectification;
        this.RectificationExplain = rectificationExplain;
        this.RectifyObjectId = rectifyObjectId;
        this.RectifyObjectName = rectifyObjectName;
        this.RectificationTimeLimit = rectificationTimeLimit;
        this.AddDate = addDate;
        this.AddUserCode = addUserCode;
        this.AddUserName = addUserName;
        this.EditState = editState;
    }

    /**
     * Leaves every field null or 0, EditState included.
     */
    public QualityInspectorAddBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getTaskDeductionItemId() {
        return TaskDeductionItemId;
    }

    public void setTaskDeductionItemId(String taskDeductionItemId) {
        this.TaskDeductionItemId = taskDeductionItemId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        this.TaskId = taskId;
    }

    public String getScoreItemID() {
        return ScoreItemID;
    }

    public void setScoreItemID(String scoreItemID) {
        this.ScoreItemID = scoreItemID;
    }

    public String getCheckItemID() {
        return CheckItemID;
    }

    public void setCheckItemID(String checkItemID) {
        this.CheckItemID = checkItemID;
    }

    public String getTaskStandardId() {
        return TaskStandardId;
    }

    public void setTaskStandardId(String taskStandardId) {
        this.TaskStandardId = taskStandardId;
    }

    public String getTaskStandardContent() {
        return TaskStandardContent;
    }

    public void setTaskStandardContent(String taskStandardContent) {
        this.TaskStandardContent = taskStandardContent;
    }

    public String getCheckScenario() {
        return CheckScenario;
    }

    public void setCheckScenario(String checkScenario) {
        this.CheckScenario = checkScenario;
    }

    public String getRegionalPlaceId() {
        return RegionalPlaceId;
    }

    public void setRegionalPlaceId(String regionalPlaceId) {
        this.RegionalPlaceId = regionalPlaceId;
    }

    public String getRegionalPlaceName() {
        return RegionalPlaceName;
    }

    public void setRegionalPlaceName(String regionalPlaceName) {
        this.RegionalPlaceName = regionalPlaceName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public float getDeductionScore() {
        return DeductionScore;
    }

    public void setDeductionScore(float deductionScore) {
        this.DeductionScore = deductionScore;
    }

    public String getProblemId() {
        return ProblemId;
    }

    public void setProblemId(String problemId) {
        this.ProblemId = problemId;
    }

    public String getProblemName() {
        return ProblemName;
    }

    public void setProblemName(String problemName) {
        this.ProblemName = problemName;
    }

    public int getIsNeedRectification() {
        return IsNeedRectification;
    }

    public void setIsNeedRectification(int isNeedRectification) {
        this.IsNeedRectification = isNeedRectification;
    }

    public String getRectificationExplain() {
        return RectificationExplain;
    }

    public void setRectificationExplain(String rectificationExplain) {
        this.RectificationExplain = rectificationExplain;
    }

    public String getRectifyObjectId() {
        return RectifyObjectId;
    }

    public void setRectifyObjectId(String rectifyObjectId) {
        this.RectifyObjectId = rectifyObjectId;
    }

    public String getRectifyObjectName() {
        return RectifyObjectName;
    }

    public void setRectifyObjectName(String rectifyObjectName) {
        this.RectifyObjectName = rectifyObjectName;
    }

    public String getRectificationTimeLimit() {
        return RectificationTimeLimit;
    }

    public void setRectificationTimeLimit(String rectificationTimeLimit) {
        this.RectificationTimeLimit = rectificationTimeLimit;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        this.AddDate = addDate;
    }

    public String getAddUserCode() {
        return AddUserCode;
    }

    public void setAddUserCode(String addUserCode) {
        this.AddUserCode = addUserCode;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public void setAddUserName(String addUserName) {
        this.AddUserName = addUserName;
    }

    public int getEditState() {
        return EditState;
    }

    public void setEditState(int editState) {
        this.EditState = editState;
    }

    /**
     * No setter and neither constructor assigns Files, so it is null unless the field was written
     * directly, as when the JSON is parsed; check before iterating.
     */
    public List<QuestionFileBean> getFiles() {
        return Files;
    }
}
