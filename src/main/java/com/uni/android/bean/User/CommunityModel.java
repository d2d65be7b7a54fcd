/*
 * Takes a community DAO from a fresh database session once, at construction, and offers only
 * deleteAll, which empties that DAO's table.
 */
package com.uni.android.bean.User;

import com.uni.android.app.App;
import com.uni.android.greendao.CommunityDao;
import com.uni.android.greendao.DBManager;

public class CommunityModel {
    private final CommunityDao mCommunityDao;


    public CommunityModel() {
        mCommunityDao = DBManager.getInstance(App.getApplication()).newSession().getCommunityDao();

    }

    public void deleteAll() {
        mCommunityDao.deleteAll();
    }

}
