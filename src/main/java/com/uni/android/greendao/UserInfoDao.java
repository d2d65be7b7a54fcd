/*
 * Maps UserInfo objects to rows of the SQLite table USER_INFO through greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates, loads and refreshes entities. Properties
 * fixes each field's ordinal and column name, and createTable lays the columns out in that same
 * order. Both bindValues methods write fields into statement parameters at ordinal plus one, and
 * the readEntity methods read them back from a cursor at offset plus ordinal. The nullable Long
 * dbId in column _id is the key: an entity without one gets the row id SQLite assigns, which
 * updateKeyAfterInsert copies back. Adding or reordering a column means changing Properties,
 * createTable, both bindValues and both readEntity methods together.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.User.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_INFO". */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * The table name as used in SQL; createTable and dropTable write the same name as a quoted
     * literal, so a rename must touch all three.
     */
    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal. It is the column offset readEntity adds to
         * its cursor offset, and it is one less than the parameter index bindValues uses. The
         * fourth argument marks the primary key, which is set only for DbId, the field that holds
         * the _id row key.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * id here and CorpID below use primitive types, so their columns are declared NOT NULL and
         * they are always bound and read without a null check, unlike every String field.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property CommID = new Property(2, String.class, "CommID", false, "COMM_ID");
        public final static Property CommName = new Property(3, String.class, "CommName", false, "COMM_NAME");
        public final static Property CorpID = new Property(4, long.class, "CorpID", false, "CORP_ID");
        public final static Property CorpName = new Property(5, String.class, "CorpName", false, "CORP_NAME");
        public final static Property HeadImg = new Property(6, String.class, "HeadImg", false, "HEAD_IMG");
        public final static Property MobileTel = new Property(7, String.class, "MobileTel", false, "MOBILE_TEL");
        public final static Property OrganCode = new Property(8, String.class, "OrganCode", false, "ORGAN_CODE");
        public final static Property OrganName = new Property(9, String.class, "OrganName", false, "ORGAN_NAME");
        public final static Property Sex = new Property(10, String.class, "Sex", false, "SEX");
        public final static Property Token = new Property(11, String.class, "Token", false, "TOKEN");
        public final static Property UserCode = new Property(12, String.class, "UserCode", false, "USER_CODE");
        public final static Property UserName = new Property(13, String.class, "UserName", false, "USER_NAME");
        public final static Property OrganCorpCode = new Property(14, String.class, "OrganCorpCode", false, "ORGAN_CORP_CODE");
        public final static Property DepCode = new Property(15, String.class, "DepCode", false, "DEP_CODE");
        public final static Property LoginCode = new Property(16, String.class, "LoginCode", false, "LOGIN_CODE");
        public final static Property PassWord = new Property(17, String.class, "PassWord", false, "PASS_WORD");
        public final static Property PrentOrganCode = new Property(18, String.class, "PrentOrganCode", false, "PRENT_ORGAN_CODE");
        public final static Property ApiToken = new Property(19, String.class, "ApiToken", false, "API_TOKEN");
        public final static Property IsFirstLogin = new Property(20, String.class, "IsFirstLogin", false, "IS_FIRST_LOGIN");
        public final static Property RoadFlowToken = new Property(21, String.class, "RoadFlowToken", false, "ROAD_FLOW_TOKEN");
        /**
         * ClientId has the highest ordinal, 22, so the table has 23 columns and bind parameters
         * run from 1 to 23.
         */
        public final static Property ClientId = new Property(22, String.class, "ClientId", false, "CLIENT_ID");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, except that a DaoSession is also handed to AbstractDao.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing USER_INFO table is left as it is instead of making
        // CREATE TABLE fail, so the call can run on every startup.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. Declaring _id as INTEGER PRIMARY KEY
        // makes it the SQLite rowid, so inserting NULL there lets SQLite pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"COMM_ID\" TEXT," + // 2: CommID
                "\"COMM_NAME\" TEXT," + // 3: CommName
                "\"CORP_ID\" INTEGER NOT NULL ," + // 4: CorpID
                "\"CORP_NAME\" TEXT," + // 5: CorpName
                "\"HEAD_IMG\" TEXT," + // 6: HeadImg
                "\"MOBILE_TEL\" TEXT," + // 7: MobileTel
                "\"ORGAN_CODE\" TEXT," + // 8: OrganCode
                "\"ORGAN_NAME\" TEXT," + // 9: OrganName
                "\"SEX\" TEXT," + // 10: Sex
                "\"TOKEN\" TEXT," + // 11: Token
                "\"USER_CODE\" TEXT," + // 12: UserCode
                "\"USER_NAME\" TEXT," + // 13: UserName
                "\"ORGAN_CORP_CODE\" TEXT," + // 14: OrganCorpCode
                "\"DEP_CODE\" TEXT," + // 15: DepCode
                "\"LOGIN_CODE\" TEXT," + // 16: LoginCode
                "\"PASS_WORD\" TEXT," + // 17: PassWord
                "\"PRENT_ORGAN_CODE\" TEXT," + // 18: PrentOrganCode
                "\"API_TOKEN\" TEXT," + // 19: ApiToken
                "\"IS_FIRST_LOGIN\" TEXT," + // 20: IsFirstLogin
                "\"ROAD_FLOW_TOKEN\" TEXT," + // 21: RoadFlowToken
                "\"CLIENT_ID\" TEXT);"); // 22: ClientId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Binds for statements run through greenDAO's Database wrapper. The SQLiteStatement overload
     * further down binds the same values to Android's statement directly, so the two must stay
     * identical index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Statements are reused across entities. Clearing first resets every parameter to NULL, so
        // a field skipped because it is null stores NULL and not the value left by the previous
        // entity.
        stmt.clearBindings();
 
        // A null dbId leaves parameter 1 NULL, so SQLite assigns the row id on insert. For
        // example, if the largest existing rowid is 7, the new row usually gets 8, and
        // updateKeyAfterInsert stores 8 back into the entity.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // id is a primitive int, so it is always bound; with no null case, its NOT NULL column is
        // always satisfied.
        stmt.bindLong(2, entity.getId());
 
        // Each String is bound only when non-null, at its ordinal plus one: CommID has ordinal 2,
        // so it goes to parameter 3.
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(3, CommID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(4, CommName);
        }
        // CorpID is a primitive long and is always bound at parameter 5, matching its NOT NULL
        // column.
        stmt.bindLong(5, entity.getCorpID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(6, CorpName);
        }
 
        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(7, HeadImg);
        }
 
        String MobileTel = entity.getMobileTel();
        if (MobileTel != null) {
            stmt.bindString(8, MobileTel);
        }
 
        String OrganCode = entity.getOrganCode();
        if (OrganCode != null) {
            stmt.bindString(9, OrganCode);
        }
 
        String OrganName = entity.getOrganName();
        if (OrganName != null) {
            stmt.bindString(10, OrganName);
        }
 
        String Sex = entity.getSex();
        if (Sex != null) {
            stmt.bindString(11, Sex);
        }
 
        String Token = entity.getToken();
        if (Token != null) {
            stmt.bindString(12, Token);
        }
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(13, UserCode);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(14, UserName);
        }
 
        String OrganCorpCode = entity.getOrganCorpCode();
        if (OrganCorpCode != null) {
            stmt.bindString(15, OrganCorpCode);
        }
 
        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(16, DepCode);
        }
 
        String LoginCode = entity.getLoginCode();
        if (LoginCode != null) {
            stmt.bindString(17, LoginCode);
        }
 
        // The password text is stored as given, in PASS_WORD at parameter 18, with no
        // transformation here.
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(18, PassWord);
        }
 
        String PrentOrganCode = entity.getPrentOrganCode();
        if (PrentOrganCode != null) {
            stmt.bindString(19, PrentOrganCode);
        }
 
        String ApiToken = entity.getApiToken();
        if (ApiToken != null) {
            stmt.bindString(20, ApiToken);
        }
 
        String IsFirstLogin = entity.getIsFirstLogin();
        if (IsFirstLogin != null) {
            stmt.bindString(21, IsFirstLogin);
        }
 
        String RoadFlowToken = entity.getRoadFlowToken();
        if (RoadFlowToken != null) {
            stmt.bindString(22, RoadFlowToken);
        }
 
        // A new column would follow ClientId at parameter 24 and would also need a Property with
        // ordinal 23, a createTable entry and matching readEntity reads.
        String ClientId = entity.getClientId();
        if (ClientId != null) {
            stmt.bindString(23, ClientId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Clearing is needed here for the same reason as in the DatabaseStatement overload:
        // leftover bindings from a reused statement would otherwise leak into NULL fields.
        stmt.clearBindings();
 
        // As in the other overload, a missing dbId leaves parameter 1 NULL so that an insert
        // receives a fresh rowid.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getId());
 
        String CommID = entity.getCommID();
        if (CommID != null) {
            stmt.bindString(3, CommID);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(4, CommName);
        }
        stmt.bindLong(5, entity.getCorpID());
 
        String CorpName = entity.getCorpName();
        if (CorpName != null) {
            stmt.bindString(6, CorpName);
        }
 
        String HeadImg = entity.getHeadImg();
        if (HeadImg != null) {
            stmt.bindString(7, HeadImg);
        }
 
        String MobileTel = entity.getMobileTel();
        if (MobileTel != null) {
            stmt.bindString(8, MobileTel);
        }
 
        String OrganCode = entity.getOrganCode();
        if (OrganCode != null) {
            stmt.bindString(9, OrganCode);
        }
 
        String OrganName = entity.getOrganName();
        if (OrganName != null) {
            stmt.bindString(10, OrganName);
        }
 
        String Sex = entity.getSex();
        if (Sex != null) {
            stmt.bindString(11, Sex);
        }
 
        String Token = entity.getToken();
        if (Token != null) {
            stmt.bindString(12, Token);
        }
 
        String UserCode = entity.getUserCode();
        if (UserCode != null) {
            stmt.bindString(13, UserCode);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(14, UserName);
        }
 
        String OrganCorpCode = entity.getOrganCorpCode();
        if (OrganCorpCode != null) {
            stmt.bindString(15, OrganCorpCode);
        }
 
        String DepCode = entity.getDepCode();
        if (DepCode != null) {
            stmt.bindString(16, DepCode);
        }
 
        String LoginCode = entity.getLoginCode();
        if (LoginCode != null) {
            stmt.bindString(17, LoginCode);
        }
 
        String PassWord = entity.getPassWord();
        if (PassWord != null) {
            stmt.bindString(18, PassWord);
        }
 
        String PrentOrganCode = entity.getPrentOrganCode();
        if (PrentOrganCode != null) {
            stmt.bindString(19, PrentOrganCode);
        }
 
        String ApiToken = entity.getApiToken();
        if (ApiToken != null) {
            stmt.bindString(20, ApiToken);
        }
 
        String IsFirstLogin = entity.getIsFirstLogin();
        if (IsFirstLogin != null) {
            stmt.bindString(21, IsFirstLogin);
        }
 
        String RoadFlowToken = entity.getRoadFlowToken();
        if (RoadFlowToken != null) {
            stmt.bindString(22, RoadFlowToken);
        }
 
        String ClientId = entity.getClientId();
        if (ClientId != null) {
            // The last parameter, 23, must stay in step with ClientId's index in the other
            // bindValues.
            stmt.bindString(23, ClientId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at the offset itself is read. A NULL there gives a null key: with
        // offset 3, column 3 is read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a cursor row, for example
        // after another table's columns in a join. With offset 4, _id is read from column 4 and
        // CLIENT_ID from column 26. The argument order must match both the UserInfo constructor
        // and the Property ordinals.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // CommID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CommName
            cursor.getLong(offset + 4), // CorpID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CorpName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // HeadImg
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // MobileTel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // OrganCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // OrganName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Sex
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Token
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // UserCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // UserName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OrganCorpCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DepCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // LoginCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PassWord
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // PrentOrganCode
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // ApiToken
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // IsFirstLogin
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // RoadFlowToken
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // ClientId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Refreshes an existing instance in place instead of creating one. Each setter reads the
        // same column offset as the matching constructor argument in the other readEntity.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // id and CorpID skip the isNull check because their columns are NOT NULL and their fields
        // are primitives that could not hold null.
        entity.setId(cursor.getInt(offset + 1));
        entity.setCommID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCorpID(cursor.getLong(offset + 4));
        entity.setCorpName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHeadImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMobileTel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrganCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOrganName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSex(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUserName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrganCorpCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDepCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLoginCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPassWord(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPrentOrganCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setApiToken(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsFirstLogin(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setRoadFlowToken(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // ClientId reads the final column, offset plus 22, so the cursor must supply all 23 entity
        // columns from the offset onward.
        entity.setClientId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it into dbId lets later updates,
        // deletes and refreshes find the row, and hasKey then returns true.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // A null entity yields a null key rather than an exception, so callers may pass null when
        // looking up a key.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo entity) {
        // A null dbId means the entity has not yet been given a row, which is the same condition
        // that makes bindValues leave the key parameter NULL.
        return entity.getDbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update and refresh paths for UserInfo, which depend
        // on bindValues and the in-place readEntity above.
        return true;
    }
    
}
