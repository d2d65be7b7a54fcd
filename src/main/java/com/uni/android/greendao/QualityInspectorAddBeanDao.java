/*
 * Stores QualityInspectorAddBean objects as rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long held in the "_id" column. createTable and dropTable issue
 * the table's DDL. The two bindValues methods copy the 23 entity fields into positional statement
 * parameters for writes, and readKey and the two readEntity methods copy them back out of a
 * cursor. All of these rely on one shared column order: Property ordinal i, DDL column i, bind
 * index i+1 and cursor position offset+i name the same field, so adding or moving a field means
 * editing every one of them together. After an insert, updateKeyAfterInsert writes the new row id
 * back into the entity.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.QualityInspectorAddBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
* DAO for table "QUALITY_INSPECTOR_ADD_BEAN".
*/
public class QualityInspectorAddBeanDao extends AbstractDao<QualityInspectorAddBean, Long> {

    /**
     * The same table name is also written literally inside the SQL of createTable and dropTable,
     * so a rename has to touch all three places.
     */
    public static final String TABLENAME = "QUALITY_INSPECTOR_ADD_BEAN";

    /**
     * Properties of entity QualityInspectorAddBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set maps the entity's dbId to the "_id" column. Each
         * Property's first argument is its column position, and it must match both the DDL order
         * and the cursor offsets used in readEntity.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property TaskDeductionItemId = new Property(1, String.class, "TaskDeductionItemId", false, "TASK_DEDUCTION_ITEM_ID");
        public final static Property TaskId = new Property(2, String.class, "TaskId", false, "TASK_ID");
        public final static Property ScoreItemID = new Property(3, String.class, "ScoreItemID", false, "SCORE_ITEM_ID");
        public final static Property CheckItemID = new Property(4, String.class, "CheckItemID", false, "CHECK_ITEM_ID");
        public final static Property TaskStandardId = new Property(5, String.class, "TaskStandardId", false, "TASK_STANDARD_ID");
        public final static Property TaskStandardContent = new Property(6, String.class, "TaskStandardContent", false, "TASK_STANDARD_CONTENT");
        public final static Property CheckScenario = new Property(7, String.class, "CheckScenario", false, "CHECK_SCENARIO");
        public final static Property RegionalPlaceId = new Property(8, String.class, "RegionalPlaceId", false, "REGIONAL_PLACE_ID");
        public final static Property RegionalPlaceName = new Property(9, String.class, "RegionalPlaceName", false, "REGIONAL_PLACE_NAME");
        public final static Property Content = new Property(10, String.class, "Content", false, "CONTENT");
        /**
         * DeductionScore is a primitive float, so it can never be null. Its column is declared NOT
         * NULL, and bindValues binds it on every call without a null check.
         */
        public final static Property DeductionScore = new Property(11, float.class, "DeductionScore", false, "DEDUCTION_SCORE");
        public final static Property ProblemId = new Property(12, String.class, "ProblemId", false, "PROBLEM_ID");
        public final static Property ProblemName = new Property(13, String.class, "ProblemName", false, "PROBLEM_NAME");
        /**
         * IsNeedRectification is a primitive int, so, like DeductionScore and EditState, it is NOT
         * NULL in the table and is always bound.
         */
        public final static Property IsNeedRectification = new Property(14, int.class, "IsNeedRectification", false, "IS_NEED_RECTIFICATION");
        public final static Property RectificationExplain = new Property(15, String.class, "RectificationExplain", false, "RECTIFICATION_EXPLAIN");
        public final static Property RectifyObjectId = new Property(16, String.class, "RectifyObjectId", false, "RECTIFY_OBJECT_ID");
        public final static Property RectifyObjectName = new Property(17, String.class, "RectifyObjectName", false, "RECTIFY_OBJECT_NAME");
        public final static Property RectificationTimeLimit = new Property(18, String.class, "RectificationTimeLimit", false, "RECTIFICATION_TIME_LIMIT");
        public final static Property AddDate = new Property(19, String.class, "AddDate", false, "ADD_DATE");
        public final static Property AddUserCode = new Property(20, String.class, "AddUserCode", false, "ADD_USER_CODE");
        public final static Property AddUserName = new Property(21, String.class, "AddUserName", false, "ADD_USER_NAME");
        /**
         * EditState is the last column, at ordinal 22. That puts it at statement parameter 23 and
         * cursor position offset + 22.
         */
        public final static Property EditState = new Property(22, int.class, "EditState", false, "EDIT_STATE");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public QualityInspectorAddBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also links the DAO to the DaoSession that owns it.
     */
    public QualityInspectorAddBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes "CREATE TABLE IF NOT EXISTS ...".
        // Running it against a database that already has the table then does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid. An insert
        // that leaves it NULL therefore gets a new id assigned automatically. Only the three
        // primitive-backed columns are NOT NULL; every TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QUALITY_INSPECTOR_ADD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"TASK_DEDUCTION_ITEM_ID\" TEXT," + // 1: TaskDeductionItemId
                "\"TASK_ID\" TEXT," + // 2: TaskId
                "\"SCORE_ITEM_ID\" TEXT," + // 3: ScoreItemID
                "\"CHECK_ITEM_ID\" TEXT," + // 4: CheckItemID
                "\"TASK_STANDARD_ID\" TEXT," + // 5: TaskStandardId
                "\"TASK_STANDARD_CONTENT\" TEXT," + // 6: TaskStandardContent
                "\"CHECK_SCENARIO\" TEXT," + // 7: CheckScenario
                "\"REGIONAL_PLACE_ID\" TEXT," + // 8: RegionalPlaceId
                "\"REGIONAL_PLACE_NAME\" TEXT," + // 9: RegionalPlaceName
                "\"CONTENT\" TEXT," + // 10: Content
                "\"DEDUCTION_SCORE\" REAL NOT NULL ," + // 11: DeductionScore
                "\"PROBLEM_ID\" TEXT," + // 12: ProblemId
                "\"PROBLEM_NAME\" TEXT," + // 13: ProblemName
                "\"IS_NEED_RECTIFICATION\" INTEGER NOT NULL ," + // 14: IsNeedRectification
                "\"RECTIFICATION_EXPLAIN\" TEXT," + // 15: RectificationExplain
                "\"RECTIFY_OBJECT_ID\" TEXT," + // 16: RectifyObjectId
                "\"RECTIFY_OBJECT_NAME\" TEXT," + // 17: RectifyObjectName
                "\"RECTIFICATION_TIME_LIMIT\" TEXT," + // 18: RectificationTimeLimit
                "\"ADD_DATE\" TEXT," + // 19: AddDate
                "\"ADD_USER_CODE\" TEXT," + // 20: AddUserCode
                "\"ADD_USER_NAME\" TEXT," + // 21: AddUserName
                "\"EDIT_STATE\" INTEGER NOT NULL );"); // 22: EditState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the plain "DROP TABLE" statement fails when the table is missing.
        // Passing true makes the call a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUALITY_INSPECTOR_ADD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QualityInspectorAddBean entity) {
        // Statements are reused between entities, and null fields below are skipped rather than
        // bound. Clearing the bindings first makes every skipped index read as NULL. Without it,
        // the previous entity's value at that index would be written again.
        stmt.clearBindings();
 
        // A null dbId leaves parameter 1 as NULL, so SQLite picks the row id on insert. A non-null
        // dbId is written as given.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        // Each nullable String follows the same pattern: bound at its ordinal plus one when
        // present, otherwise left NULL by the earlier clearBindings.
        String TaskDeductionItemId = entity.getTaskDeductionItemId();
        if (TaskDeductionItemId != null) {
            stmt.bindString(2, TaskDeductionItemId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(3, TaskId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(4, ScoreItemID);
        }
 
        String CheckItemID = entity.getCheckItemID();
        if (CheckItemID != null) {
            stmt.bindString(5, CheckItemID);
        }
 
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(6, TaskStandardId);
        }
 
        String TaskStandardContent = entity.getTaskStandardContent();
        if (TaskStandardContent != null) {
            stmt.bindString(7, TaskStandardContent);
        }
 
        String CheckScenario = entity.getCheckScenario();
        if (CheckScenario != null) {
            stmt.bindString(8, CheckScenario);
        }
 
        String RegionalPlaceId = entity.getRegionalPlaceId();
        if (RegionalPlaceId != null) {
            stmt.bindString(9, RegionalPlaceId);
        }
 
        String RegionalPlaceName = entity.getRegionalPlaceName();
        if (RegionalPlaceName != null) {
            stmt.bindString(10, RegionalPlaceName);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(11, Content);
        }
        // The float is widened to double for binding and is always bound, because a primitive
        // cannot be null.
        stmt.bindDouble(12, entity.getDeductionScore());
 
        String ProblemId = entity.getProblemId();
        if (ProblemId != null) {
            stmt.bindString(13, ProblemId);
        }
 
        String ProblemName = entity.getProblemName();
        if (ProblemName != null) {
            stmt.bindString(14, ProblemName);
        }
        // The int is widened to long for bindLong. Like DeductionScore, it is bound on every call.
        stmt.bindLong(15, entity.getIsNeedRectification());
 
        String RectificationExplain = entity.getRectificationExplain();
        if (RectificationExplain != null) {
            stmt.bindString(16, RectificationExplain);
        }
 
        String RectifyObjectId = entity.getRectifyObjectId();
        if (RectifyObjectId != null) {
            stmt.bindString(17, RectifyObjectId);
        }
 
        String RectifyObjectName = entity.getRectifyObjectName();
        if (RectifyObjectName != null) {
            stmt.bindString(18, RectifyObjectName);
        }
 
        String RectificationTimeLimit = entity.getRectificationTimeLimit();
        if (RectificationTimeLimit != null) {
            stmt.bindString(19, RectificationTimeLimit);
        }
 
        String AddDate = entity.getAddDate();
        if (AddDate != null) {
            stmt.bindString(20, AddDate);
        }
 
        String AddUserCode = entity.getAddUserCode();
        if (AddUserCode != null) {
            stmt.bindString(21, AddUserCode);
        }
 
        String AddUserName = entity.getAddUserName();
        if (AddUserName != null) {
            stmt.bindString(22, AddUserName);
        }
        // Parameter 23 is the last placeholder, matching the 23 columns declared in createTable.
        stmt.bindLong(23, entity.getEditState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QualityInspectorAddBean entity) {
        // Same binding sequence as the DatabaseStatement overload, with identical indexes and null
        // handling, but for Android's SQLiteStatement. Any change to one overload must be mirrored
        // in the other, or the two write paths will store different rows.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String TaskDeductionItemId = entity.getTaskDeductionItemId();
        if (TaskDeductionItemId != null) {
            stmt.bindString(2, TaskDeductionItemId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(3, TaskId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(4, ScoreItemID);
        }
 
        String CheckItemID = entity.getCheckItemID();
        if (CheckItemID != null) {
            stmt.bindString(5, CheckItemID);
        }
 
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(6, TaskStandardId);
        }
 
        String TaskStandardContent = entity.getTaskStandardContent();
        if (TaskStandardContent != null) {
            stmt.bindString(7, TaskStandardContent);
        }
 
        String CheckScenario = entity.getCheckScenario();
        if (CheckScenario != null) {
            stmt.bindString(8, CheckScenario);
        }
 
        String RegionalPlaceId = entity.getRegionalPlaceId();
        if (RegionalPlaceId != null) {
            stmt.bindString(9, RegionalPlaceId);
        }
 
        String RegionalPlaceName = entity.getRegionalPlaceName();
        if (RegionalPlaceName != null) {
            stmt.bindString(10, RegionalPlaceName);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(11, Content);
        }
        stmt.bindDouble(12, entity.getDeductionScore());
 
        String ProblemId = entity.getProblemId();
        if (ProblemId != null) {
            stmt.bindString(13, ProblemId);
        }
 
        String ProblemName = entity.getProblemName();
        if (ProblemName != null) {
            stmt.bindString(14, ProblemName);
        }
        stmt.bindLong(15, entity.getIsNeedRectification());
 
        String RectificationExplain = entity.getRectificationExplain();
        if (RectificationExplain != null) {
            stmt.bindString(16, RectificationExplain);
        }
 
        String RectifyObjectId = entity.getRectifyObjectId();
        if (RectifyObjectId != null) {
            stmt.bindString(17, RectifyObjectId);
        }
 
        String RectifyObjectName = entity.getRectifyObjectName();
        if (RectifyObjectName != null) {
            stmt.bindString(18, RectifyObjectName);
        }
 
        String RectificationTimeLimit = entity.getRectificationTimeLimit();
        if (RectificationTimeLimit != null) {
            stmt.bindString(19, RectificationTimeLimit);
        }
 
        String AddDate = entity.getAddDate();
        if (AddDate != null) {
            stmt.bindString(20, AddDate);
        }
 
        String AddUserCode = entity.getAddUserCode();
        if (AddUserCode != null) {
            stmt.bindString(21, AddUserCode);
        }
 
        String AddUserName = entity.getAddUserName();
        if (AddUserName != null) {
            stmt.bindString(22, AddUserName);
        }
        stmt.bindLong(23, entity.getEditState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first of this entity's columns, so it is read at offset + 0. For
        // example, with offset 5 the id is taken from cursor column 5. A NULL there yields a null
        // key rather than a boxed zero.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QualityInspectorAddBean readEntity(Cursor cursor, int offset) {
        // The arguments are passed positionally, so their order must match the
        // QualityInspectorAddBean constructor exactly. Object columns are checked with isNull so
        // that NULL becomes null. The three primitive columns are read directly, since the NOT
        // NULL constraints keep them filled.
        QualityInspectorAddBean entity = new QualityInspectorAddBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TaskDeductionItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TaskId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ScoreItemID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CheckItemID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TaskStandardId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TaskStandardContent
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CheckScenario
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RegionalPlaceId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // RegionalPlaceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Content
            cursor.getFloat(offset + 11), // DeductionScore
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProblemId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ProblemName
            cursor.getInt(offset + 14), // IsNeedRectification
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // RectificationExplain
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // RectifyObjectId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // RectifyObjectName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // RectificationTimeLimit
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // AddDate
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // AddUserCode
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // AddUserName
            cursor.getInt(offset + 22) // EditState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QualityInspectorAddBean entity, int offset) {
        // Refills an existing entity instead of allocating a new one. Every field is overwritten,
        // including dbId, using the same offset-relative positions as the constructing readEntity
        // above.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskDeductionItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreItemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckItemID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskStandardId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTaskStandardContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheckScenario(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegionalPlaceId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRegionalPlaceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // No isNull check is needed here, because the entity field is a primitive and the column
        // is NOT NULL.
        entity.setDeductionScore(cursor.getFloat(offset + 11));
        entity.setProblemId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setProblemName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Read as a plain int, mirroring the bindLong used when the value was written.
        entity.setIsNeedRectification(cursor.getInt(offset + 14));
        entity.setRectificationExplain(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRectifyObjectId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRectifyObjectName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRectificationTimeLimit(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddDate(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAddUserCode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAddUserName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // The last column, offset + 22, completes the refill. After this call, every setter on the
        // entity has been given a value from the row.
        entity.setEditState(cursor.getInt(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QualityInspectorAddBean entity, long rowId) {
        // rowId is the id SQLite assigned, or the dbId that was bound if one was set. Storing it
        // on the entity means later getKey and hasKey calls see the saved row. For example,
        // inserting into an empty table with a null dbId typically gives rowId 1, and dbId becomes
        // 1.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QualityInspectorAddBean entity) {
        // A null entity gives a null key instead of throwing. A non-null entity gives its dbId,
        // which is itself null until the entity has been inserted or given an id.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QualityInspectorAddBean entity) {
        // Reports whether the entity already carries an id. A freshly built bean with no dbId
        // yields false, and after insert sets dbId it yields true.
        return entity.getDbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this type may be modified after insert, so
        // update operations are allowed for them.
        return true;
    }
    
}
