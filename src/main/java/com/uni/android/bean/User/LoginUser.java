/*
 * Mutable holder for one login record: a database id, the short and full account names, two
 * password strings and an int login-entry code, each with a getter and setter.
 */
package com.uni.android.bean.User;

/**
 * Remembered login account (LoginUserDao). Saved with dbId 0, so at most one row exists.
 */
public class LoginUser {
    private Long dbId;
    private String username;//登录账号（不含公司编号）
    private String enablePassword;
    private String password;//密码
    private String account;//完整登录账号
    private int net;//登录口

    /**
     * Copies each argument unchanged into its field; nothing is checked, so nulls and any int for
     * net are kept as given.
     */
    public LoginUser(Long dbId, String username, String enablePassword, String password, String account, int net) {
        this.dbId = dbId;
        this.username = username;
        this.enablePassword = enablePassword;
        this.password = password;
        this.account = account;
        this.net = net;
    }

    /**
     * Leaves dbId and every string null and net 0 until the setters fill them.
     */
    public LoginUser() {
    }

    public Long getDbId() {
        return dbId;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnablePassword() {
        return enablePassword;
    }

    public void setEnablePassword(String enablePassword) {
        this.enablePassword = enablePassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getNet() {
        return net;
    }

    public void setNet(int net) {
        this.net = net;
    }
}
