/*
 * Holds one check item, either as a stored row or as part of a downloaded task, with screen-only
 * extras beside the stored fields. The full constructor sets only the stored fields, so an item
 * rebuilt through it starts unchecked and with no standards. setStandardList attaches the
 * standards afterwards, and setChecked tracks the list selection.
 */
package com.uni.android.bean.QualityInspector;

import java.util.List;

/**
 * Check item of a score item (检查项), CheckItemBeanDao. checked and StandardList are screen state only, not stored.
 */
public class CheckItemBean {
    /**
     * A Long rather than a long, so it can hold null until a row id is set; the no-arg constructor
     * leaves it null.
     */
    private Long dbId;
    private String TaskId;
    private String ScoreItemID;
    private String CheckItemID;
    private String CheckItemName;
    /**
     * Sort is text, so any ordering by it compares characters: "10" comes before "9" unless it is
     * parsed to a number first.
     */
    private String Sort;
    private boolean checked;//列表是否选择，不入库
    private List<QualityInspStandard> StandardList;//检查标准，不入库

    public CheckItemBean(Long dbId, String taskId, String scoreItemID, String checkItemID, String checkItemName, String sort) {
        this.dbId = dbId;
        this.TaskId = taskId;
        this.ScoreItemID = scoreItemID;
        this.CheckItemID = checkItemID;
        this.CheckItemName = checkItemName;
        this.Sort = sort;
    }

    public CheckItemBean() {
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

    public String getCheckItemName() {
        return CheckItemName;
    }

    public void setCheckItemName(String checkItemName) {
        this.CheckItemName = checkItemName;
    }

    public String getSort() {
        return Sort;
    }

    public void setSort(String sort) {
        this.Sort = sort;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<QualityInspStandard> getStandardList() {
        return StandardList;
    }

    public void setStandardList(List<QualityInspStandard> standardList) {
        StandardList = standardList;
    }
}
