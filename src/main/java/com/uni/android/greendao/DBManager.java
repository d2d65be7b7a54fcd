package com.uni.android.greendao;

import android.content.Context;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Opens the app database once (DevOpenHelper, so a schema version change wipes it) and hands out
 * sessions over it.
 */
public class DBManager {
    private static final String DB_NAME = "uni.db";

    private static DBManager mInstance;
    private final Context mContext;
    private final DaoMaster mDaoMaster;

    private DBManager(Context context) {
        mContext = context;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoMaster = new DaoMaster(helper.getWritableDb());
    }

    /**
     * One instance per application (a new application, as each Robolectric test has, gets its own).
     */
    public static synchronized DBManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (mInstance == null || mInstance.mContext != appContext) {
            mInstance = new DBManager(appContext);
        }
        return mInstance;
    }

    /**
     * The models take each DAO from its own session and keep it across screens, so a cached entity
     * would hide changes written through another session: no identity scope.
     */
    public DaoSession newSession() {
        return mDaoMaster.newSession(IdentityScopeType.None);
    }
}
