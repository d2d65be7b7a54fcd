/*
 * Holds one score item, keyed by TaskId and ScoreItemID, with its check items when it comes from a
 * task download. Neither constructor sets CheckItems and there is no setter, so the list is
 * non-null only when something writes the field directly, as when the JSON is parsed.
 */
package com.uni.android.bean.QualityInspector;

import java.util.List;

/**
 * Score item of a task (评分项), PingFenItemBeanDao. CheckItems only comes with the task JSON and is not stored.
 */
public class PingFenItemBean {
    private Long dbId;
    private String TaskId;
    private String ScoreItemName;
    private String ScoreItemID;
    private List<CheckItemBean> CheckItems;//检查项，不入库

    public PingFenItemBean(Long dbId, String taskId, String scoreItemName, String scoreItemID) {
        this.dbId = dbId;
        this.TaskId = taskId;
        this.ScoreItemName = scoreItemName;
        this.ScoreItemID = scoreItemID;
    }

    public PingFenItemBean() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        this.TaskId = taskId;
    }

    public String getScoreItemName() {
        return ScoreItemName;
    }

    public void setScoreItemName(String scoreItemName) {
        this.ScoreItemName = scoreItemName;
    }

    public String getScoreItemID() {
        return ScoreItemID;
    }

    public void setScoreItemID(String scoreItemID) {
        this.ScoreItemID = scoreItemID;
    }

    /**
     * Returns null for items built through either constructor, so callers have to check before
     * iterating.
     */
    public List<CheckItemBean> getCheckItems() {
        return CheckItems;
    }
}
