/*
 * Persists the login record and the user profile through two DAOs, each taken from its own new
 * database session in the constructor. Saves use insertOrReplace, so a row with an existing key is
 * overwritten.
 */
package com.uni.android.bean.User;

import com.uni.android.app.App;
import com.uni.android.greendao.DBManager;
import com.uni.android.greendao.LoginUserDao;
import com.uni.android.greendao.UserInfoDao;

public class UserModel {

    private final LoginUserDao mLoginUserDao;
    private final UserInfoDao mUserInfoDao;

    public UserModel(){
        mLoginUserDao = DBManager.getInstance(App.getApplication()).newSession().getLoginUserDao();
        mUserInfoDao = DBManager.getInstance(App.getApplication()).newSession().getUserInfoDao();
    }

    public void deleteAll(){
        mLoginUserDao.deleteAll();
        mUserInfoDao.deleteAll();
    }

    public void saveLoginUser(LoginUser loginUser) {
        mLoginUserDao.insertOrReplace(loginUser);
    }

    public void saveUserInfo(UserInfo userInfo) {
        mUserInfoDao.insertOrReplace(userInfo);
    }

    /**
     * Unfiltered query: unique() gives null on an empty table, and greenDAO throws if more than
     * one row exists, so the table must hold at most one row.
     */
    public LoginUser loadLoginUser() {
        return mLoginUserDao.queryBuilder().unique();
    }

    public UserInfo loadUserInfo() {
        return mUserInfoDao.queryBuilder().unique();
    }

    public void delUserInfo() {
        mUserInfoDao.deleteAll();
    }
}
