/*
 * Ties sixteen table DAOs to one SQLite database. The constructor registers each DAO class with
 * the greenDAO base class, which keeps one config per class in daoConfigMap, and newSession hands
 * that map to a DaoSession that builds the DAO objects. The nested open helpers decide when tables
 * are built: onCreate creates them all in a new database file, and DevOpenHelper answers a version
 * change by dropping and recreating every table.
 */
package com.uni.android.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class and to the open helpers. Raising it makes Android call onUpgrade on
     * an existing file whose stored version is lower, and with DevOpenHelper that wipes every row.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO runs its own CREATE TABLE. With ifNotExists false, a table that already exists
        // makes execSQL throw, and the creations after it never run.
        CheckItemBeanDao.createTable(db, ifNotExists);
        PingFenItemBeanDao.createTable(db, ifNotExists);
        QualityInspStandardDao.createTable(db, ifNotExists);
        QualityInspectorAddBeanDao.createTable(db, ifNotExists);
        QualityInspectorBeanDao.createTable(db, ifNotExists);
        QuestionFileBeanDao.createTable(db, ifNotExists);
        QuestionTypeBeanDao.createTable(db, ifNotExists);
        RectifyObjectBeanDao.createTable(db, ifNotExists);
        RegionalPlaceBeanDao.createTable(db, ifNotExists);
        FeesObjectBeanDao.createTable(db, ifNotExists);
        MeterBeanDao.createTable(db, ifNotExists);
        MeterFileBeanDao.createTable(db, ifNotExists);
        MeterReaderRoomBeanDao.createTable(db, ifNotExists);
        CommunityDao.createTable(db, ifNotExists);
        LoginUserDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table throws, so the drops after it do not run.
        CheckItemBeanDao.dropTable(db, ifExists);
        PingFenItemBeanDao.dropTable(db, ifExists);
        QualityInspStandardDao.dropTable(db, ifExists);
        QualityInspectorAddBeanDao.dropTable(db, ifExists);
        QualityInspectorBeanDao.dropTable(db, ifExists);
        QuestionFileBeanDao.dropTable(db, ifExists);
        QuestionTypeBeanDao.dropTable(db, ifExists);
        RectifyObjectBeanDao.dropTable(db, ifExists);
        RegionalPlaceBeanDao.dropTable(db, ifExists);
        FeesObjectBeanDao.dropTable(db, ifExists);
        MeterBeanDao.dropTable(db, ifExists);
        MeterFileBeanDao.dropTable(db, ifExists);
        MeterReaderRoomBeanDao.dropTable(db, ifExists);
        CommunityDao.dropTable(db, ifExists);
        LoginUserDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
    }

    /**
     * Opens the named file through DevOpenHelper, creating or upgrading it as needed, so a schema
     * version change here erases existing data. The helper is not kept, and the session uses the
     * default Session identity scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Every DAO that DaoSession builds must be registered here. DaoSession looks each config up in
     * daoConfigMap by DAO class and calls clone on the result, so a missing entry fails with a
     * NullPointerException.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CheckItemBeanDao.class);
        registerDaoClass(PingFenItemBeanDao.class);
        registerDaoClass(QualityInspStandardDao.class);
        registerDaoClass(QualityInspectorAddBeanDao.class);
        registerDaoClass(QualityInspectorBeanDao.class);
        registerDaoClass(QuestionFileBeanDao.class);
        registerDaoClass(QuestionTypeBeanDao.class);
        registerDaoClass(RectifyObjectBeanDao.class);
        registerDaoClass(RegionalPlaceBeanDao.class);
        registerDaoClass(FeesObjectBeanDao.class);
        registerDaoClass(MeterBeanDao.class);
        registerDaoClass(MeterFileBeanDao.class);
        registerDaoClass(MeterReaderRoomBeanDao.class);
        registerDaoClass(CommunityDao.class);
        registerDaoClass(LoginUserDao.class);
        registerDaoClass(UserInfoDao.class);
    }

    /**
     * Each call returns a new session with its own identity scope, so entities cached in one
     * session are not shared with another built from the same master.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} 
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because this runs only for a file with no schema yet, or right
            // after DevOpenHelper has dropped every table.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true tolerates tables that the old schema lacked. Every table must be gone
            // before onCreate, because its createAllTables call fails on any table left behind.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
