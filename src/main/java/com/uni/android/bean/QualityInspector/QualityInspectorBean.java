/*
 * Holds one inspection task: the assigned user and role, CommId and CommName, planned and actual
 * start and end times, scoring settings and composite score, counters and page sizes for standards
 * and plus/minus items, and state, overdue, update, upload and discard flags. Score items arrive
 * nested in PingfenItems only with the task JSON. A task built through a constructor has none, and
 * the PingFenItemBean rows carry the TaskId to match them with. The full constructor takes every
 * stored field in declaration order.
 */
package com.uni.android.bean.QualityInspector;

import java.util.List;

/**
 * Inspection task (督查任务), QualityInspectorBeanDao. isUpload 1 marks a task waiting for upload. PingfenItems only comes with the task JSON and is not stored.
 */
public class QualityInspectorBean {
    /**
     * A Long rather than a long, so it can hold null until a row id is set; the no-arg constructor
     * leaves it null.
     */
    private Long dbId;
    /**
     * These six counters are independent ints that start at 0. This class does not derive one from
     * another or check that a count fits its page size.
     */
    private int StandardPager;
    private int StandardCount;
    private int StandardPageSize;
    private int StandardNum;
    private int DeductionNum;
    private int DeductionPageSize;
    /**
     * The score items, check items, standards and plus/minus items each carry this same value in
     * their own TaskId field.
     */
    private String TaskId;
    private String TaskNO;
    /**
     * TaskState and the other int flags in this class carry no meaning defined here, and the
     * no-arg constructor leaves each at 0.
     */
    private int TaskState;
    private String PlanName;
    private String CommId;
    private String CommName;
    private String TaskUserName;
    private String TaskUserCode;
    private String TaskRoleName;
    private String TaskRoleCode;
    private int IsScore;
    private int ScoreType;
    private String TaskSource;
    /**
     * All four times are text and are not parsed here. Ordering them compares characters, which
     * matches time order only if every value uses the same fixed-width layout.
     */
    private String TaskBeginTime;
    private String TaskEndTime;
    private String DidBeginTime;
    private String DidEndTime;
    private String DidEndUserCode;
    private String DidEndUserName;
    /**
     * A float, so decimal scores are held only approximately, and an exact equality test on a
     * computed score can fail.
     */
    private float CompositeScore;
    private int PlanState;
    private int IsOverDue;
    /**
     * isUpdate is a separate flag from isUpload; the class does not tie the two, so setting one
     * leaves the other as it was.
     */
    private int isUpdate;
    private String CheckTypeName;
    private String CheckTypeId;
    private int isUpload;
    /**
     * Sort is a long here but a String in the child beans. Comparing tasks by Sort is numeric,
     * while the children's Sort compares by characters.
     */
    private long Sort;
    private int IsDiscard;
    private List<PingFenItemBean> PingfenItems;//评分项，不入库

    /**
     * Arguments follow the field declaration order, with PingfenItems left out. Long runs of int
     * and String parameters share a type, so two swapped arguments still compile and land in the
     * wrong fields. Adding a stored field means inserting a parameter at the matching place and
     * updating every caller.
     */
    public QualityInspectorBean(Long dbId, int standardPager, int standardCount, int standardPageSize, int standardNum, int deductionNum, int deductionPageSize, String taskId, String taskNO, int taskState, String planName, String commId, String commName, String taskUserName, String taskUserCode, String taskRoleName, String taskRoleCode, int isScore, int scoreType, String taskSource, String taskBeginTime, String taskEndTime, String didBeginTime, String didEndTime, String didEndUserCode, String didEndUserName, float compositeScore, int planState, int isOverDue, int isUpdate, String checkTypeName, String checkTypeId, int isUpload, long sort, int isDiscard) {
        this.dbId = dbId;
        this.StandardPager = standardPager;
        this.StandardCount = standardCount;
        this.StandardPageSize = standardPageSize;
        this.StandardNum = standardNum;
        this.DeductionNum = deductionNum;
        this.DeductionPageSize = deductionPageSize;
        this.TaskId = taskId;
        this.TaskNO = taskNO;
        this.TaskState = taskState;
        this.PlanName = planName;
        this.CommId = commId;
        this.CommName = commName;
        this.TaskUserName = taskUserName;
        this.TaskUserCode = taskUserCode;
        this.TaskRoleName = taskRoleName;
        this.TaskRoleCode = taskRoleCode;
        this.IsScore = isScore;
        this.ScoreType = scoreType;
        this.TaskSource = taskSource;
        this.TaskBeginTime = taskBeginTime;
        this.TaskEndTime = taskEndTime;
        this.DidBeginTime = didBeginTime;
        this.DidEndTime = didEndTime;
        this.DidEndUserCode = didEndUserCode;
        this.DidEndUserName = didEndUserName;
        this.CompositeScore = compositeScore;
        this.PlanState = planState;
        this.IsOverDue = isOverDue;
        this.isUpdate = isUpdate;
        this.CheckTypeName = checkTypeName;
        this.CheckTypeId = checkTypeId;
        this.isUpload = isUpload;
        this.Sort = sort;
        this.IsDiscard = isDiscard;
    }

    /**
     * Leaves every reference field null, PingfenItems included, and every number 0, for code that
     * fills the fields one by one.
     */
    public QualityInspectorBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public int getStandardPager() {
        return StandardPager;
    }

    public void setStandardPager(int standardPager) {
        this.StandardPager = standardPager;
    }

    public int getStandardCount() {
        return StandardCount;
    }

    public void setStandardCount(int standardCount) {
        this.StandardCount = standardCount;
    }

    public int getStandardPageSize() {
        return StandardPageSize;
    }

    public void setStandardPageSize(int standardPageSize) {
        this.StandardPageSize = standardPageSize;
    }

    public int getStandardNum() {
        return StandardNum;
    }

    public void setStandardNum(int standardNum) {
        this.StandardNum = standardNum;
    }

    public int getDeductionNum() {
        return DeductionNum;
    }

    public void setDeductionNum(int deductionNum) {
        this.DeductionNum = deductionNum;
    }

    public int getDeductionPageSize() {
        return DeductionPageSize;
    }

    public void setDeductionPageSize(int deductionPageSize) {
        this.DeductionPageSize = deductionPageSize;
    }

    public String getTaskId() {
        return TaskId;
    }

    /**
     * Changing TaskId here does not update the child beans that carry the same id, so a task and
     * its items can fall out of step.
     */
    public void setTaskId(String taskId) {
        this.TaskId = taskId;
    }

    public String getTaskNO() {
        return TaskNO;
    }

    public void setTaskNO(String taskNO) {
        this.TaskNO = taskNO;
    }

    public int getTaskState() {
        return TaskState;
    }

    public void setTaskState(int taskState) {
        this.TaskState = taskState;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        this.PlanName = planName;
    }

    public String getCommId() {
        return CommId;
    }

    public void setCommId(String commId) {
        this.CommId = commId;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        this.CommName = commName;
    }

    public String getTaskUserName() {
        return TaskUserName;
    }

    public void setTaskUserName(String taskUserName) {
        this.TaskUserName = taskUserName;
    }

    public String getTaskUserCode() {
        return TaskUserCode;
    }

    public void setTaskUserCode(String taskUserCode) {
        this.TaskUserCode = taskUserCode;
    }

    public String getTaskRoleName() {
        return TaskRoleName;
    }

    public void setTaskRoleName(String taskRoleName) {
        this.TaskRoleName = taskRoleName;
    }

    public String getTaskRoleCode() {
        return TaskRoleCode;
    }

    public void setTaskRoleCode(String taskRoleCode) {
        this.TaskRoleCode = taskRoleCode;
    }

    public int getIsScore() {
        return IsScore;
    }

    public void setIsScore(int isScore) {
        this.IsScore = isScore;
    }

    public int getScoreType() {
        return ScoreType;
    }

    public void setScoreType(int scoreType) {
        this.ScoreType = scoreType;
    }

    public String getTaskSource() {
        return TaskSource;
    }

    public void setTaskSource(String taskSource) {
        this.TaskSource = taskSource;
    }

    public String getTaskBeginTime() {
        return TaskBeginTime;
    }

    public void setTaskBeginTime(String taskBeginTime) {
        this.TaskBeginTime = taskBeginTime;
    }

    public String getTaskEndTime() {
        return TaskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.TaskEndTime = taskEndTime;
    }

    public String getDidBeginTime() {
        return DidBeginTime;
    }

    public void setDidBeginTime(String didBeginTime) {
        this.DidBeginTime = didBeginTime;
    }

    public String getDidEndTime() {
        return DidEndTime;
    }

    public void setDidEndTime(String didEndTime) {
        this.DidEndTime = didEndTime;
    }

    public String getDidEndUserCode() {
        return DidEndUserCode;
    }

    public void setDidEndUserCode(String didEndUserCode) {
        this.DidEndUserCode = didEndUserCode;
    }

    public String getDidEndUserName() {
        return DidEndUserName;
    }

    public void setDidEndUserName(String didEndUserName) {
        this.DidEndUserName = didEndUserName;
    }

    public float getCompositeScore() {
        return CompositeScore;
    }

    public void setCompositeScore(float compositeScore) {
        this.CompositeScore = compositeScore;
    }

    public int getPlanState() {
        return PlanState;
    }

    public void setPlanState(int planState) {
        this.PlanState = planState;
    }

    public int getIsOverDue() {
        return IsOverDue;
    }

    public void setIsOverDue(int isOverDue) {
        this.IsOverDue = isOverDue;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getCheckTypeName() {
        return CheckTypeName;
    }

    public void setCheckTypeName(String checkTypeName) {
        this.CheckTypeName = checkTypeName;
    }

    public String getCheckTypeId() {
        return CheckTypeId;
    }

    public void setCheckTypeId(String checkTypeId) {
        this.CheckTypeId = checkTypeId;
    }

    /**
     * Returns 0 for a task built with the no-arg constructor, so a new task is not marked as
     * waiting for upload until setIsUpload(1) is called.
     */
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
    }

    public long getSort() {
        return Sort;
    }

    public void setSort(long sort) {
        this.Sort = sort;
    }

    public int getIsDiscard() {
        return IsDiscard;
    }

    public void setIsDiscard(int isDiscard) {
        this.IsDiscard = isDiscard;
    }

    /**
     * No setter and neither constructor assigns PingfenItems, so this returns null unless the
     * field was written directly, as when the task JSON is parsed; check before iterating.
     */
    public List<PingFenItemBean> getPingfenItems() {
        return PingfenItems;
    }
}
