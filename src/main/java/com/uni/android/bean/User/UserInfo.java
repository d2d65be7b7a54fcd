/*
 * Profile of the logged-in user, held as one mutable object. The full constructor fills all
 * twenty-three fields in declaration order, and the empty constructor keeps the field defaults.
 * Getters and setters read or replace single values without checks. Only getRoadFlowToken alters
 * what it returns; every other getter hands back the stored value as is.
 */
package com.uni.android.bean.User;

import com.uni.android.utils.BaseUtils;

public class UserInfo {
    /**
     * Boxed Long, so it can be null; it is separate from id below, which is a primitive int and
     * reads 0 when never set.
     */
    private Long dbId;
    private int id;// 登录人信息主键
    private String CommID;//小区ID
    private String CommName;//小区名称
    /**
     * Primitive long defaulting to 0, so an unset company ID reads as 0, never null.
     */
    private long CorpID = 0;//公司ID
    private String CorpName;//公司名称
    private String HeadImg;//头像
    private String MobileTel;//账号（电话号码）
    private String OrganCode;//组织结构编码
    private String OrganName;//组织结构名称
    private String Sex;//性别
    private String Token;//token
    private String UserCode;//账号（新）
    /**
     * This field and the next five default to the empty string. On an instance built with the
     * empty constructor, their getters return "" rather than null until a setter stores something
     * else.
     */
    private String UserName = "";//用户名称
    private String OrganCorpCode = "";//组织结构编码和公司ID的组合
    private String DepCode = "";//组织结构编码
    private String LoginCode = "";//登录账号
    private String PassWord = "";//密码
    private String PrentOrganCode = "";//上级组织结构编码
    private String ApiToken;//apiToken
    /**
     * Kept as a String, not a boolean; whatever text is set comes back unchanged.
     */
    private String IsFirstLogin;//是否是初次登录
    private String RoadFlowToken;
    private String ClientId;

    /**
     * Assigns every parameter to its field, overriding the declared defaults: passing null for
     * UserName, for example, leaves getUserName returning null, not "". Parameter order matches
     * field declaration order, and many neighbouring parameters are Strings, so a swap still
     * compiles.
     */
    public UserInfo(Long dbId, int id, String CommID, String CommName, long CorpID,
                    String CorpName, String HeadImg, String MobileTel, String OrganCode,
                    String OrganName, String Sex, String Token, String UserCode, String UserName,
                    String OrganCorpCode, String DepCode, String LoginCode, String PassWord,
                    String PrentOrganCode, String ApiToken, String IsFirstLogin,String RoadFlowToken,String ClientId) {
        this.dbId = dbId;
        this.id = id;
        this.CommID = CommID;
        this.CommName = CommName;
        this.CorpID = CorpID;
        this.CorpName = CorpName;
        this.HeadImg = HeadImg;
        this.MobileTel = MobileTel;
        this.OrganCode = OrganCode;
        this.OrganName = OrganName;
        this.Sex = Sex;
        this.Token = Token;
        this.UserCode = UserCode;
        this.UserName = UserName;
        this.OrganCorpCode = OrganCorpCode;
        this.DepCode = DepCode;
        this.LoginCode = LoginCode;
        this.PassWord = PassWord;
        this.PrentOrganCode = PrentOrganCode;
        this.ApiToken = ApiToken;
        this.IsFirstLogin = IsFirstLogin;
        this.RoadFlowToken = RoadFlowToken;
        this.ClientId = ClientId;
    }

    /**
     * Keeps the declared defaults: 0 for id and CorpID, "" for the six initialised strings, and
     * null for the rest.
     */
    public UserInfo() {
    }

    public String getIsFirstLogin() {
        return this.IsFirstLogin;
    }

    public void setIsFirstLogin(String value) {
        this.IsFirstLogin = value;
    }

    public String getApiToken() {
        return this.ApiToken;
    }

    public void setApiToken(String value) {
        this.ApiToken = value;
    }

    public String getPrentOrganCode() {
        return this.PrentOrganCode;
    }

    public void setPrentOrganCode(String value) {
        this.PrentOrganCode = value;
    }

    public String getPassWord() {
        return this.PassWord;
    }

    /**
     * Stores the value as given; no transformation is applied on the way in or out.
     */
    public void setPassWord(String value) {
        this.PassWord = value;
    }

    public String getLoginCode() {
        return this.LoginCode;
    }

    public void setLoginCode(String value) {
        this.LoginCode = value;
    }

    public String getDepCode() {
        return this.DepCode;
    }

    public void setDepCode(String value) {
        this.DepCode = value;
    }

    public String getOrganCorpCode() {
        return this.OrganCorpCode;
    }

    public void setOrganCorpCode(String value) {
        this.OrganCorpCode = value;
    }

    public String getUserName() {
        return this.UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getUserCode() {
        return this.UserCode;
    }

    public void setUserCode(String value) {
        this.UserCode = value;
    }

    public String getToken() {
        return this.Token;
    }

    public void setToken(String value) {
        this.Token = value;
    }

    public String getSex() {
        return this.Sex;
    }

    public void setSex(String value) {
        this.Sex = value;
    }

    public String getOrganName() {
        return this.OrganName;
    }

    public void setOrganName(String value) {
        this.OrganName = value;
    }

    public String getOrganCode() {
        return this.OrganCode;
    }

    public void setOrganCode(String value) {
        this.OrganCode = value;
    }

    public String getMobileTel() {
        return this.MobileTel;
    }

    public void setMobileTel(String value) {
        this.MobileTel = value;
    }

    public String getHeadImg() {
        return this.HeadImg;
    }

    public void setHeadImg(String value) {
        this.HeadImg = value;
    }

    public String getCorpName() {
        return this.CorpName;
    }

    public void setCorpName(String value) {
        this.CorpName = value;
    }

    public long getCorpID() {
        return this.CorpID;
    }

    public void setCorpID(long value) {
        this.CorpID = value;
    }

    public String getCommName() {
        return this.CommName;
    }

    public void setCommName(String value) {
        this.CommName = value;
    }

    public String getCommID() {
        return this.CommID;
    }

    public void setCommID(String value) {
        this.CommID = value;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    /**
     * When BaseUtils.isEmpty reports the stored token empty, returns "" in its place; otherwise
     * returns the stored value. The setter below stores whatever it is given, so this getter is
     * the single place the value is normalised.
     */
    public String getRoadFlowToken() {
        return BaseUtils.isEmpty(this.RoadFlowToken)?"":RoadFlowToken;
    }

    public void setRoadFlowToken(String roadFlowToken) {
        RoadFlowToken = roadFlowToken;
    }

    public String getClientId() {
        return ClientId;
    }

    public void setClientId(String clientId) {
        ClientId = clientId;
    }

    /**
     * Primitive int; reads 0 on an instance from the empty constructor.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
