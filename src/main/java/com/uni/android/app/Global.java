/*
 * Keeps the app's persisted settings in a SharedPreferences file named "global". These include the
 * server URL, the token, the login name and password, the selected community name, and several
 * saved strings and flags. One shared instance owns a SpSourceImpl, and each setting is a private
 * key constant with a getter and a setter that read or write through it. Reads return "" for
 * missing strings and false for missing flags unless a default is passed, and writes commit at
 * once.
 */
package com.uni.android.app;

public class Global {

    /**
     * Opened when the singleton is built, using the context that App.getApplication() returns;
     * "global" is the preferences file that holds every setting below.
     */
    private final SpSource spSource = new SpSourceImpl(App.getApplication(), "global");


    private Global() {
    }

    private static Global instance;
    private static final Object lock = new Object();

    /**
     * Double-checked creation: the lock is taken only while no instance exists, and the first
     * caller gets the new instance returned from inside the lock.
     */
    public static Global getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new Global();
                    return instance;
                }
            }
        }
        return instance;
    }


    //是否开启了反馈系统服务的问题评分
    private final String QualityConfig = "QualityConfig";

    public boolean getQualityConfig() {
        return spSource.getBoolean(QualityConfig);
    }

    /**
     * Stores the flag that getQualityConfig reads back, which is false when it was never set.
     */
    public void setgetQualityConfig(boolean IsConfig) {
        spSource.setBoolean(QualityConfig, IsConfig);
    }

    // 当前选择的小区名称
    private final String CommName = "CommName";

    public String getCommName() {
        return spSource.getString(CommName);
    }

    /**
     * Returns defaultCommName instead of "" when no community name has been stored.
     */
    public String getCommName(String defaultCommName) {
        return spSource.getString(CommName, defaultCommName);
    }

    public void setCommName(String commName) {
        spSource.setString(CommName, commName);
    }


    // 服务器地址
    private final String Url = "url";

    /**
     * The key strings are the names stored on disk, so renaming one leaves previously saved values
     * unreadable under the new name.
     */
    public void setUrl(String url) {
        spSource.setString(Url, url);
    }

    public String getUrl() {
        return spSource.getString(Url);
    }

    // 身份认证token
    private final String BlToken = "BlToken";

    public void setBlToken(String blToken) {
        spSource.setString(BlToken, blToken);
    }

    public String getBlToken() {
        return spSource.getString(BlToken);
    }


    private final String CorpId_Header = "CorpId_Header";

    /**
     * Key for the CorpId_Header setting; like the other string settings, it reads back as "" until
     * it is set.
     */
    public void setCorpId_Header(String corpId_Header) {
        spSource.setString(CorpId_Header, corpId_Header);
    }

    public String getCorpId_Header() {
        return spSource.getString(CorpId_Header);
    }

    //登陆保存用户以及密码
    private final String UserName = "UserName";

    public void setUserName(String userName) {
        spSource.setString(UserName, userName);
    }

    public String getUserName() {
        return spSource.getString(UserName);
    }

    private final String Password = "Password";

    /**
     * The setter is named setPassWord while the getter is getPassword; both use the "Password"
     * key.
     */
    public void setPassWord(String passWord) {
        spSource.setString(Password, passWord);
    }

    public String getPassword() {
        return spSource.getString(Password);
    }


    //防止反复点击
    private final String isClick = "isClick";

    /**
     * The flag is persisted rather than kept in memory, so it survives a restart and must be reset
     * explicitly.
     */
    public void setClick(boolean click) {
        spSource.setBoolean(isClick, click);
    }

    public boolean getClick() {
        return spSource.getBoolean(isClick);
    }

    //新增不合格项
    private final String unQualifiedString = "unQualifiedString";

    public void setUnQualifiedString(String string) {
        spSource.setString(unQualifiedString, string);
    }

    public String getUnQualifiedString() {
        return spSource.getString(unQualifiedString);
    }

    private final String decorateUnQualifiesString = "decorateUnQualifiesString";

    public String getDecorateUnQualifiesString() {
        return spSource.getString(decorateUnQualifiesString);
    }

    public void setDecorateUnQualifiesString(String string) {
        spSource.setString(decorateUnQualifiesString, string);

    }

    private final String vacantUnQualifiesString = "vacantUnQualifiesString";

    public String getVacantUnQualifiesString() {
        return spSource.getString(vacantUnQualifiesString);
    }

    public void setVacantUnQualifiesString(String string) {
        spSource.setString(vacantUnQualifiesString, string);
    }

    //公共返回数据的信息
    private final String mError = "mError";

    public String getError() {
        return spSource.getString(mError);
    }

    public void setError(String error) {
        spSource.setString(mError, error);
    }

    private final String mResult = "mResult";

    public String getResult() {
        return spSource.getString(mResult);
    }

    public void setResult(String result) {
        spSource.setString(mResult, result);
    }

    private final String isSign = "isSign";//用户是否签收

    public boolean getIsSign() {
        // Explicit default of false, the same value the one-argument getBoolean would return.
        return spSource.getBoolean(isSign, false);
    }

    public void setIsSign(boolean isSign) {
        // Global.this qualifies the key field, because the parameter of the same name shadows it.
        spSource.setBoolean(Global.this.isSign, isSign);
    }

    private final String mGfLocation = "mGfLocation";//地址数据


    public String getGfLocation() {
        return spSource.getString(mGfLocation);
    }

    public void setGfLocation(String gfLocation) {
        spSource.setString(mGfLocation, gfLocation);
    }

    private final String isAgreement = "isAgreement";//是否同意协议

    public boolean isAgreement() {
        return spSource.getBoolean(isAgreement, false);
    }

    public void setIsAgreement(boolean isAgreement) {
        // Same shadowing as in setIsSign: Global.this.isAgreement is the key and isAgreement is
        // the value.
        spSource.setBoolean(Global.this.isAgreement, isAgreement);
    }

    private final String mFunctionSetting = "mFunctionSetting";//自定义功能

    public String getFunctionSetting() {
        return spSource.getString(mFunctionSetting);
    }

    public void setFunctionSetting(String functionSetting) {
        spSource.setString(mFunctionSetting, functionSetting);
    }


}
