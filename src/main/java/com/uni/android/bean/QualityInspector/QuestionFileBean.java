/*
 * Holds one file record: ids tying it to a task, score item, check item, task standard and key,
 * plus file path, name and fix, the adding user's details, a file id, an edit-state integer and a
 * type string. It has no logic. Callers fill it either through the sixteen-argument constructor or
 * through the no-argument constructor followed by setters, and read it back through the getters.
 * Every field except EditState is a reference type, so any field that is never set stays null.
 */
package com.uni.android.bean.QualityInspector;

public class QuestionFileBean {
    /**
     * Boxed Long rather than long, so a record can exist with no id at all (null) until one is
     * assigned.
     */
    private Long dbId;
    private String TaskId;
    private String ScoreItemID;
    private String CheckItemID;
    private String TaskStandardId;
    private String KeyId;
    private String FilePath;
    private String FileName;
    private String Fix;
    private String AddDate;
    private String AddUserCode;
    private String AddUserName;
    private String PhotoUserMobileTel;
    private String FileId;
    /**
     * Primitive int, so a bean made with the no-argument constructor reads 0 here rather than
     * null; what each value means is decided by callers, not by this class.
     */
    private int EditState;
    private String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getEditState() {
        return EditState;
    }

    public void setEditState(int editState) {
        EditState = editState;
    }

    public String getFileId() {
        return FileId;
    }

    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public String getPhotoUserMobileTel() {
        return PhotoUserMobileTel;
    }

    public void setPhotoUserMobileTel(String photoUserMobileTel) {
        PhotoUserMobileTel = photoUserMobileTel;
    }

    public String getAddUserName() {
        return AddUserName;
    }

    public void setAddUserName(String addUserName) {
        AddUserName = addUserName;
    }

    public String getAddUserCode() {
        return AddUserCode;
    }

    public void setAddUserCode(String addUserCode) {
        AddUserCode = addUserCode;
    }

    public String getAddDate() {
        return AddDate;
    }

    public void setAddDate(String addDate) {
        AddDate = addDate;
    }

    public String getFix() {
        return Fix;
    }

    public void setFix(String fix) {
        Fix = fix;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getKeyId() {
        return KeyId;
    }

    public void setKeyId(String keyId) {
        KeyId = keyId;
    }

    public String getTaskStandardId() {
        return TaskStandardId;
    }

    public void setTaskStandardId(String taskStandardId) {
        TaskStandardId = taskStandardId;
    }

    public String getCheckItemID() {
        return CheckItemID;
    }

    public void setCheckItemID(String checkItemID) {
        CheckItemID = checkItemID;
    }

    public String getScoreItemID() {
        return ScoreItemID;
    }

    public void setScoreItemID(String scoreItemID) {
        ScoreItemID = scoreItemID;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    /**
     * Takes values in field order. Every parameter is a String except dbId and editState, so two
     * id strings passed in swapped positions still compile and are stored under the wrong fields.
     */
    public QuestionFileBean(Long dbId, String taskId, String scoreItemId, String checkItemId, String taskStandardId, String keyId, String filePath, String fileName, String fix, String addDate, String addUserCode, String addUserName, String photoUserMobileTel, String fileId, int editState,String type) {
        // Only dbId needs "this." because its parameter has the field's exact name; the other
        // fields start with a capital letter, so their differently cased parameters do not shadow
        // them.
        this.dbId = dbId;
        TaskId = taskId;
        ScoreItemID = scoreItemId;
        CheckItemID = checkItemId;
        TaskStandardId = taskStandardId;
        KeyId = keyId;
        FilePath = filePath;
        FileName = fileName;
        Fix = fix;
        AddDate = addDate;
        AddUserCode = addUserCode;
        AddUserName = addUserName;
        PhotoUserMobileTel = photoUserMobileTel;
        FileId = fileId;
        EditState = editState;
        Type = type;
    }

    /**
     * Leaves every reference field null and EditState at 0, for callers that fill the bean through
     * setters.
     */
    public QuestionFileBean() {
    }
}
