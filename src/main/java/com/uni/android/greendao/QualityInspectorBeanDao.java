/*
 * Maps QualityInspectorBean objects to and from rows of the QUALITY_INSPECTOR_BEAN SQLite table
 * through greenDAO's AbstractDao. The nested Properties list gives each of the 35 fields an
 * ordinal, a Java type and a column name. createTable lays the columns out in that same order, the
 * two bindValues methods write an entity into statement parameters at ordinal plus one, and the
 * readEntity methods read cursor columns at offset plus ordinal. All of these share one column
 * order, so adding, removing or moving a field means editing each of them together. The nullable
 * Long dbId is the primary key: it is filled from the SQLite row id after an insert and returned
 * by getKey and readKey.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.QualityInspectorBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO keyed by Long, matching the type of dbId, the only property flagged as primary key.
 */
public class QualityInspectorBeanDao extends AbstractDao<QualityInspectorBean, Long> {

    /**
     * Same name as the quoted table name hard-coded in createTable and dropTable; changing one
     * without the others would make them address different tables.
     */
    public static final String TABLENAME = "QUALITY_INSPECTOR_BEAN";

    /**
     * Properties of entity QualityInspectorBean.<br/>
     * 可以在queryBuilder中使用。
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. dbId
         * is the only entry with the flag set to true, and it maps to the "_id" column. Its Long
         * type allows null, which bindValues uses to leave the key unbound so SQLite assigns it.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * Each ordinal equals the zero-based column position in createTable and the cursor offset
         * used in readEntity: StandardPager at ordinal 1 is bound as parameter 2 and read from
         * offset + 1.
         */
        public final static Property StandardPager = new Property(1, int.class, "StandardPager", false, "STANDARD_PAGER");
        public final static Property StandardCount = new Property(2, int.class, "StandardCount", false, "STANDARD_COUNT");
        public final static Property StandardPageSize = new Property(3, int.class, "StandardPageSize", false, "STANDARD_PAGE_SIZE");
        public final static Property StandardNum = new Property(4, int.class, "StandardNum", false, "STANDARD_NUM");
        public final static Property DeductionNum = new Property(5, int.class, "DeductionNum", false, "DEDUCTION_NUM");
        public final static Property DeductionPageSize = new Property(6, int.class, "DeductionPageSize", false, "DEDUCTION_PAGE_SIZE");
        public final static Property TaskId = new Property(7, String.class, "TaskId", false, "TASK_ID");
        public final static Property TaskNO = new Property(8, String.class, "TaskNO", false, "TASK_NO");
        public final static Property TaskState = new Property(9, int.class, "TaskState", false, "TASK_STATE");
        public final static Property PlanName = new Property(10, String.class, "PlanName", false, "PLAN_NAME");
        public final static Property CommId = new Property(11, String.class, "CommId", false, "COMM_ID");
        public final static Property CommName = new Property(12, String.class, "CommName", false, "COMM_NAME");
        public final static Property TaskUserName = new Property(13, String.class, "TaskUserName", false, "TASK_USER_NAME");
        public final static Property TaskUserCode = new Property(14, String.class, "TaskUserCode", false, "TASK_USER_CODE");
        public final static Property TaskRoleName = new Property(15, String.class, "TaskRoleName", false, "TASK_ROLE_NAME");
        public final static Property TaskRoleCode = new Property(16, String.class, "TaskRoleCode", false, "TASK_ROLE_CODE");
        public final static Property IsScore = new Property(17, int.class, "IsScore", false, "IS_SCORE");
        public final static Property ScoreType = new Property(18, int.class, "ScoreType", false, "SCORE_TYPE");
        public final static Property TaskSource = new Property(19, String.class, "TaskSource", false, "TASK_SOURCE");
        public final static Property TaskBeginTime = new Property(20, String.class, "TaskBeginTime", false, "TASK_BEGIN_TIME");
        public final static Property TaskEndTime = new Property(21, String.class, "TaskEndTime", false, "TASK_END_TIME");
        public final static Property DidBeginTime = new Property(22, String.class, "DidBeginTime", false, "DID_BEGIN_TIME");
        public final static Property DidEndTime = new Property(23, String.class, "DidEndTime", false, "DID_END_TIME");
        public final static Property DidEndUserCode = new Property(24, String.class, "DidEndUserCode", false, "DID_END_USER_CODE");
        public final static Property DidEndUserName = new Property(25, String.class, "DidEndUserName", false, "DID_END_USER_NAME");
        /**
         * Declared float but stored in a REAL column. bindValues widens it to double with
         * bindDouble and readEntity narrows it back with getFloat; float to double is exact, so a
         * stored 87.5f reads back as 87.5f.
         */
        public final static Property CompositeScore = new Property(26, float.class, "CompositeScore", false, "COMPOSITE_SCORE");
        public final static Property PlanState = new Property(27, int.class, "PlanState", false, "PLAN_STATE");
        public final static Property IsOverDue = new Property(28, int.class, "IsOverDue", false, "IS_OVER_DUE");
        public final static Property IsUpdate = new Property(29, int.class, "isUpdate", false, "IS_UPDATE");
        public final static Property CheckTypeName = new Property(30, String.class, "CheckTypeName", false, "CHECK_TYPE_NAME");
        public final static Property CheckTypeId = new Property(31, String.class, "CheckTypeId", false, "CHECK_TYPE_ID");
        public final static Property IsUpload = new Property(32, int.class, "isUpload", false, "IS_UPLOAD");
        /**
         * Sort is the only long besides the key. It is written with bindLong and read with
         * getLong, so values outside int range survive, unlike the int properties read with
         * getInt.
         */
        public final static Property Sort = new Property(33, long.class, "Sort", false, "SORT");
        public final static Property IsDiscard = new Property(34, int.class, "IsDiscard", false, "IS_DISCARD");
    }


    /**
     * Both constructors only forward to AbstractDao; this class keeps no state of its own beyond
     * the static schema description.
     */
    public QualityInspectorBeanDao(DaoConfig config) {
        super(config);
    }
    
    public QualityInspectorBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefix chosen by the flag: createTable(db, true) produces "CREATE TABLE IF NOT EXISTS
        // ..." and succeeds when the table already exists. With false it produces plain "CREATE
        // TABLE", which SQLite rejects if the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 34. Primitive fields get NOT NULL because
        // bindValues always binds them, while String fields stay nullable because bindValues skips
        // them when null. "_id" is INTEGER PRIMARY KEY, so in SQLite it aliases the row id and
        // receives a generated value when inserted as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QUALITY_INSPECTOR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"STANDARD_PAGER\" INTEGER NOT NULL ," + // 1: StandardPager
                "\"STANDARD_COUNT\" INTEGER NOT NULL ," + // 2: StandardCount
                "\"STANDARD_PAGE_SIZE\" INTEGER NOT NULL ," + // 3: StandardPageSize
                "\"STANDARD_NUM\" INTEGER NOT NULL ," + // 4: StandardNum
                "\"DEDUCTION_NUM\" INTEGER NOT NULL ," + // 5: DeductionNum
                "\"DEDUCTION_PAGE_SIZE\" INTEGER NOT NULL ," + // 6: DeductionPageSize
                "\"TASK_ID\" TEXT," + // 7: TaskId
                "\"TASK_NO\" TEXT," + // 8: TaskNO
                "\"TASK_STATE\" INTEGER NOT NULL ," + // 9: TaskState
                "\"PLAN_NAME\" TEXT," + // 10: PlanName
                "\"COMM_ID\" TEXT," + // 11: CommId
                "\"COMM_NAME\" TEXT," + // 12: CommName
                "\"TASK_USER_NAME\" TEXT," + // 13: TaskUserName
                "\"TASK_USER_CODE\" TEXT," + // 14: TaskUserCode
                "\"TASK_ROLE_NAME\" TEXT," + // 15: TaskRoleName
                "\"TASK_ROLE_CODE\" TEXT," + // 16: TaskRoleCode
                "\"IS_SCORE\" INTEGER NOT NULL ," + // 17: IsScore
                "\"SCORE_TYPE\" INTEGER NOT NULL ," + // 18: ScoreType
                "\"TASK_SOURCE\" TEXT," + // 19: TaskSource
                "\"TASK_BEGIN_TIME\" TEXT," + // 20: TaskBeginTime
                "\"TASK_END_TIME\" TEXT," + // 21: TaskEndTime
                "\"DID_BEGIN_TIME\" TEXT," + // 22: DidBeginTime
                "\"DID_END_TIME\" TEXT," + // 23: DidEndTime
                "\"DID_END_USER_CODE\" TEXT," + // 24: DidEndUserCode
                "\"DID_END_USER_NAME\" TEXT," + // 25: DidEndUserName
                "\"COMPOSITE_SCORE\" REAL NOT NULL ," + // 26: CompositeScore
                "\"PLAN_STATE\" INTEGER NOT NULL ," + // 27: PlanState
                "\"IS_OVER_DUE\" INTEGER NOT NULL ," + // 28: IsOverDue
                "\"IS_UPDATE\" INTEGER NOT NULL ," + // 29: isUpdate
                "\"CHECK_TYPE_NAME\" TEXT," + // 30: CheckTypeName
                "\"CHECK_TYPE_ID\" TEXT," + // 31: CheckTypeId
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 32: isUpload
                "\"SORT\" INTEGER NOT NULL ," + // 33: Sort
                "\"IS_DISCARD\" INTEGER NOT NULL );"); // 34: IsDiscard
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement does nothing on a missing table; with false, dropping
        // an absent table makes SQLite raise an error through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUALITY_INSPECTOR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QualityInspectorBean entity) {
        // Clearing first matters because the statement object may be reused across entities.
        // Without it, a null field skipped below would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // Bind indices are one-based, so ordinal 0 goes to parameter 1. A null dbId leaves
        // parameter 1 as NULL, letting the INTEGER PRIMARY KEY column take a new row id on insert.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        // Primitive int getters cannot return null, so these are bound unconditionally, matching
        // the NOT NULL columns; bindLong widens each int to long.
        stmt.bindLong(2, entity.getStandardPager());
        stmt.bindLong(3, entity.getStandardCount());
        stmt.bindLong(4, entity.getStandardPageSize());
        stmt.bindLong(5, entity.getStandardNum());
        stmt.bindLong(6, entity.getDeductionNum());
        stmt.bindLong(7, entity.getDeductionPageSize());
 
        // Each String is bound only when non-null; otherwise its parameter stays NULL from
        // clearBindings. TaskId, ordinal 7, lands in parameter 8.
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(8, TaskId);
        }
 
        String TaskNO = entity.getTaskNO();
        if (TaskNO != null) {
            stmt.bindString(9, TaskNO);
        }
        stmt.bindLong(10, entity.getTaskState());
 
        String PlanName = entity.getPlanName();
        if (PlanName != null) {
            stmt.bindString(11, PlanName);
        }
 
        String CommId = entity.getCommId();
        if (CommId != null) {
            stmt.bindString(12, CommId);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(13, CommName);
        }
 
        String TaskUserName = entity.getTaskUserName();
        if (TaskUserName != null) {
            stmt.bindString(14, TaskUserName);
        }
 
        String TaskUserCode = entity.getTaskUserCode();
        if (TaskUserCode != null) {
            stmt.bindString(15, TaskUserCode);
        }
 
        String TaskRoleName = entity.getTaskRoleName();
        if (TaskRoleName != null) {
            stmt.bindString(16, TaskRoleName);
        }
 
        String TaskRoleCode = entity.getTaskRoleCode();
        if (TaskRoleCode != null) {
            stmt.bindString(17, TaskRoleCode);
        }
        stmt.bindLong(18, entity.getIsScore());
        stmt.bindLong(19, entity.getScoreType());
 
        String TaskSource = entity.getTaskSource();
        if (TaskSource != null) {
            stmt.bindString(20, TaskSource);
        }
 
        String TaskBeginTime = entity.getTaskBeginTime();
        if (TaskBeginTime != null) {
            stmt.bindString(21, TaskBeginTime);
        }
 
        String TaskEndTime = entity.getTaskEndTime();
        if (TaskEndTime != null) {
            stmt.bindString(22, TaskEndTime);
        }
 
        String DidBeginTime = entity.getDidBeginTime();
        if (DidBeginTime != null) {
            stmt.bindString(23, DidBeginTime);
        }
 
        String DidEndTime = entity.getDidEndTime();
        if (DidEndTime != null) {
            stmt.bindString(24, DidEndTime);
        }
 
        String DidEndUserCode = entity.getDidEndUserCode();
        if (DidEndUserCode != null) {
            stmt.bindString(25, DidEndUserCode);
        }
 
        String DidEndUserName = entity.getDidEndUserName();
        if (DidEndUserName != null) {
            stmt.bindString(26, DidEndUserName);
        }
        // The float score is widened to double because the statement offers bindDouble for REAL
        // values.
        stmt.bindDouble(27, entity.getCompositeScore());
        stmt.bindLong(28, entity.getPlanState());
        stmt.bindLong(29, entity.getIsOverDue());
        stmt.bindLong(30, entity.getIsUpdate());
 
        String CheckTypeName = entity.getCheckTypeName();
        if (CheckTypeName != null) {
            stmt.bindString(31, CheckTypeName);
        }
 
        String CheckTypeId = entity.getCheckTypeId();
        if (CheckTypeId != null) {
            stmt.bindString(32, CheckTypeId);
        }
        stmt.bindLong(33, entity.getIsUpload());
        stmt.bindLong(34, entity.getSort());
        // The last parameter is 35, ordinal 34 plus one, which equals the number of properties.
        stmt.bindLong(35, entity.getIsDiscard());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QualityInspectorBean entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two bodies must stay identical index for index, or rows written through one path would
        // differ from rows written through the other.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
        stmt.bindLong(2, entity.getStandardPager());
        stmt.bindLong(3, entity.getStandardCount());
        stmt.bindLong(4, entity.getStandardPageSize());
        stmt.bindLong(5, entity.getStandardNum());
        stmt.bindLong(6, entity.getDeductionNum());
        stmt.bindLong(7, entity.getDeductionPageSize());
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(8, TaskId);
        }
 
        String TaskNO = entity.getTaskNO();
        if (TaskNO != null) {
            stmt.bindString(9, TaskNO);
        }
        stmt.bindLong(10, entity.getTaskState());
 
        String PlanName = entity.getPlanName();
        if (PlanName != null) {
            stmt.bindString(11, PlanName);
        }
 
        String CommId = entity.getCommId();
        if (CommId != null) {
            stmt.bindString(12, CommId);
        }
 
        String CommName = entity.getCommName();
        if (CommName != null) {
            stmt.bindString(13, CommName);
        }
 
        String TaskUserName = entity.getTaskUserName();
        if (TaskUserName != null) {
            stmt.bindString(14, TaskUserName);
        }
 
        String TaskUserCode = entity.getTaskUserCode();
        if (TaskUserCode != null) {
            stmt.bindString(15, TaskUserCode);
        }
 
        String TaskRoleName = entity.getTaskRoleName();
        if (TaskRoleName != null) {
            stmt.bindString(16, TaskRoleName);
        }
 
        String TaskRoleCode = entity.getTaskRoleCode();
        if (TaskRoleCode != null) {
            stmt.bindString(17, TaskRoleCode);
        }
        stmt.bindLong(18, entity.getIsScore());
        stmt.bindLong(19, entity.getScoreType());
 
        String TaskSource = entity.getTaskSource();
        if (TaskSource != null) {
            stmt.bindString(20, TaskSource);
        }
 
        String TaskBeginTime = entity.getTaskBeginTime();
        if (TaskBeginTime != null) {
            stmt.bindString(21, TaskBeginTime);
        }
 
        String TaskEndTime = entity.getTaskEndTime();
        if (TaskEndTime != null) {
            stmt.bindString(22, TaskEndTime);
        }
 
        String DidBeginTime = entity.getDidBeginTime();
        if (DidBeginTime != null) {
            stmt.bindString(23, DidBeginTime);
        }
 
        String DidEndTime = entity.getDidEndTime();
        if (DidEndTime != null) {
            stmt.bindString(24, DidEndTime);
        }
 
        String DidEndUserCode = entity.getDidEndUserCode();
        if (DidEndUserCode != null) {
            stmt.bindString(25, DidEndUserCode);
        }
 
        String DidEndUserName = entity.getDidEndUserName();
        if (DidEndUserName != null) {
            stmt.bindString(26, DidEndUserName);
        }
        stmt.bindDouble(27, entity.getCompositeScore());
        stmt.bindLong(28, entity.getPlanState());
        stmt.bindLong(29, entity.getIsOverDue());
        stmt.bindLong(30, entity.getIsUpdate());
 
        String CheckTypeName = entity.getCheckTypeName();
        if (CheckTypeName != null) {
            stmt.bindString(31, CheckTypeName);
        }
 
        String CheckTypeId = entity.getCheckTypeId();
        if (CheckTypeId != null) {
            stmt.bindString(32, CheckTypeId);
        }
        stmt.bindLong(33, entity.getIsUpload());
        stmt.bindLong(34, entity.getSort());
        stmt.bindLong(35, entity.getIsDiscard());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The isNull check is what lets a missing key
        // come back as null instead of a numeric value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QualityInspectorBean readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-arguments constructor, whose parameter order must
        // match ordinals 0 to 34. The offset lets the row start mid-cursor: with offset 5, dbId
        // comes from column 5 and IsDiscard from column 39. Nullable types (dbId and every String)
        // are guarded by isNull, while primitive columns are read directly because the schema
        // declares them NOT NULL.
        QualityInspectorBean entity = new QualityInspectorBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.getInt(offset + 1), // StandardPager
            cursor.getInt(offset + 2), // StandardCount
            cursor.getInt(offset + 3), // StandardPageSize
            cursor.getInt(offset + 4), // StandardNum
            cursor.getInt(offset + 5), // DeductionNum
            cursor.getInt(offset + 6), // DeductionPageSize
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TaskId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TaskNO
            cursor.getInt(offset + 9), // TaskState
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // PlanName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // CommId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CommName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // TaskUserName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // TaskUserCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // TaskRoleName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // TaskRoleCode
            cursor.getInt(offset + 17), // IsScore
            cursor.getInt(offset + 18), // ScoreType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // TaskSource
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // TaskBeginTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // TaskEndTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // DidBeginTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // DidEndTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // DidEndUserCode
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // DidEndUserName
            cursor.getFloat(offset + 26), // CompositeScore
            cursor.getInt(offset + 27), // PlanState
            cursor.getInt(offset + 28), // IsOverDue
            cursor.getInt(offset + 29), // IsUpdate
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // CheckTypeName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // CheckTypeId
            cursor.getInt(offset + 32), // IsUpload
            cursor.getLong(offset + 33), // Sort
            cursor.getInt(offset + 34) // IsDiscard
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QualityInspectorBean entity, int offset) {
        // Overwrites every field of an existing entity in place rather than allocating a new one,
        // using the same offsets as the constructor-based readEntity. A field left out here would
        // silently keep its old value.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStandardPager(cursor.getInt(offset + 1));
        entity.setStandardCount(cursor.getInt(offset + 2));
        entity.setStandardPageSize(cursor.getInt(offset + 3));
        entity.setStandardNum(cursor.getInt(offset + 4));
        entity.setDeductionNum(cursor.getInt(offset + 5));
        entity.setDeductionPageSize(cursor.getInt(offset + 6));
        entity.setTaskId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTaskNO(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTaskState(cursor.getInt(offset + 9));
        entity.setPlanName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCommId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCommName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTaskUserName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTaskUserCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTaskRoleName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTaskRoleCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIsScore(cursor.getInt(offset + 17));
        entity.setScoreType(cursor.getInt(offset + 18));
        entity.setTaskSource(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setTaskBeginTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTaskEndTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDidBeginTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDidEndTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDidEndUserCode(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDidEndUserName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCompositeScore(cursor.getFloat(offset + 26));
        entity.setPlanState(cursor.getInt(offset + 27));
        entity.setIsOverDue(cursor.getInt(offset + 28));
        entity.setIsUpdate(cursor.getInt(offset + 29));
        entity.setCheckTypeName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCheckTypeId(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIsUpload(cursor.getInt(offset + 32));
        // Read with getLong to match the long type and the bindLong write; getInt would cut off
        // values outside int range.
        entity.setSort(cursor.getLong(offset + 33));
        entity.setIsDiscard(cursor.getInt(offset + 34));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QualityInspectorBean entity, long rowId) {
        // Writes the generated SQLite row id back into dbId, so the in-memory entity now carries
        // its primary key, and returns the same value boxed as the key. For example, an insert
        // that yields rowId 7 leaves getDbId() returning 7 and hasKey returning true.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QualityInspectorBean entity) {
        // A null entity yields a null key rather than an exception. Otherwise the result is
        // whatever dbId holds, which stays null until the entity is inserted or given an id.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(QualityInspectorBean entity) {
        // True once dbId is set, either by the caller or by updateKeyAfterInsert; an entity with a
        // null dbId that has never been inserted reports false.
        return entity.getDbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated by key after
        // they are stored.
        return true;
    }
    
}
