/*
 * Maps QualityInspStandard objects to the 29-column QUALITY_INSP_STANDARD SQLite table for
 * greenDAO's AbstractDao, which runs queries and statements and calls the methods here. bindValues
 * copies an entity's fields into statement parameters 1 to 29, and readEntity reads them back from
 * cursor columns offset+0 to offset+28. Text columns and the key may be NULL, while the float and
 * int fields use NOT NULL columns and are always bound. The order of columns in createTable, the
 * Property ordinals, the bind indices, the constructor arguments and the cursor offsets must all
 * match; adding or moving a column means changing each one.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.QualityInspStandard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QUALITY_INSP_STANDARD".
*/
public class QualityInspStandardDao extends AbstractDao<QualityInspStandard, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "QUALITY_INSP_STANDARD";

    /**
     * Properties of entity QualityInspStandard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its column position, Java type, property name, key flag and SQL
         * column name; the position equals the cursor offset and is one less than the bind index.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property TaskStandardId = new Property(1, String.class, "TaskStandardId", false, "TASK_STANDARD_ID");
        public final static Property TaskId = new Property(2, String.class, "TaskId", false, "TASK_ID");
        public final static Property ItemId = new Property(3, String.class, "ItemId", false, "ITEM_ID");
        public final static Property ScoreItemID = new Property(4, String.class, "ScoreItemID", false, "SCORE_ITEM_ID");
        public final static Property ItemNameAll = new Property(5, String.class, "ItemNameAll", false, "ITEM_NAME_ALL");
        public final static Property StandardId = new Property(6, String.class, "StandardId", false, "STANDARD_ID");
        public final static Property StandardCode = new Property(7, String.class, "StandardCode", false, "STANDARD_CODE");
        public final static Property Content = new Property(8, String.class, "Content", false, "CONTENT");
        public final static Property CheckScenario = new Property(9, String.class, "CheckScenario", false, "CHECK_SCENARIO");
        public final static Property CheckMethod = new Property(10, String.class, "CheckMethod", false, "CHECK_METHOD");
        public final static Property SamplingStandard = new Property(11, String.class, "SamplingStandard", false, "SAMPLING_STANDARD");
        public final static Property MarkStandard = new Property(12, String.class, "MarkStandard", false, "MARK_STANDARD");
        /**
         * A primitive float, so the column is REAL NOT NULL, and the entity can never hold null
         * here.
         */
        public final static Property StandardScore = new Property(13, float.class, "StandardScore", false, "STANDARD_SCORE");
        /**
         * Primitive int stored as INTEGER NOT NULL; the same holds for DeductionNature, IsDiscard
         * and isUpload below.
         */
        public final static Property IsAllowFloat = new Property(14, int.class, "IsAllowFloat", false, "IS_ALLOW_FLOAT");
        public final static Property MaximumFloatingScore = new Property(15, float.class, "MaximumFloatingScore", false, "MAXIMUM_FLOATING_SCORE");
        public final static Property DeductionNature = new Property(16, int.class, "DeductionNature", false, "DEDUCTION_NATURE");
        public final static Property ProfessionalLine = new Property(17, String.class, "ProfessionalLine", false, "PROFESSIONAL_LINE");
        public final static Property CategoryDimension = new Property(18, String.class, "CategoryDimension", false, "CATEGORY_DIMENSION");
        public final static Property Department = new Property(19, String.class, "Department", false, "DEPARTMENT");
        public final static Property DeductionScore = new Property(20, float.class, "DeductionScore", false, "DEDUCTION_SCORE");
        public final static Property CheckUserCode = new Property(21, String.class, "CheckUserCode", false, "CHECK_USER_CODE");
        public final static Property CheckUserName = new Property(22, String.class, "CheckUserName", false, "CHECK_USER_NAME");
        public final static Property CheckDate = new Property(23, String.class, "CheckDate", false, "CHECK_DATE");
        public final static Property IsDiscard = new Property(24, int.class, "IsDiscard", false, "IS_DISCARD");
        public final static Property Remark = new Property(25, String.class, "Remark", false, "REMARK");
        public final static Property Img = new Property(26, String.class, "Img", false, "IMG");
        /**
         * The property name starts in lower case, unlike its neighbours; query code that refers to
         * properties by name must use isUpload.
         */
        public final static Property IsUpload = new Property(27, int.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Sort = new Property(28, String.class, "Sort", false, "SORT");
    }


    /**
     * Builds the DAO without a session; the two-argument form also links it to a DaoSession.
     */
    public QualityInspStandardDao(DaoConfig config) {
        super(config);
    }
    
    public QualityInspStandardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, SQLite raises an error when the table already exists, so pass
        // true whenever it may be there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declares _id as INTEGER PRIMARY KEY, which SQLite treats as the rowid, so a NULL key on
        // insert gets the next free rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"QUALITY_INSP_STANDARD\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"TASK_STANDARD_ID\" TEXT," + // 1: TaskStandardId
                "\"TASK_ID\" TEXT," + // 2: TaskId
                "\"ITEM_ID\" TEXT," + // 3: ItemId
                "\"SCORE_ITEM_ID\" TEXT," + // 4: ScoreItemID
                "\"ITEM_NAME_ALL\" TEXT," + // 5: ItemNameAll
                "\"STANDARD_ID\" TEXT," + // 6: StandardId
                "\"STANDARD_CODE\" TEXT," + // 7: StandardCode
                "\"CONTENT\" TEXT," + // 8: Content
                "\"CHECK_SCENARIO\" TEXT," + // 9: CheckScenario
                "\"CHECK_METHOD\" TEXT," + // 10: CheckMethod
                "\"SAMPLING_STANDARD\" TEXT," + // 11: SamplingStandard
                "\"MARK_STANDARD\" TEXT," + // 12: MarkStandard
                "\"STANDARD_SCORE\" REAL NOT NULL ," + // 13: StandardScore
                "\"IS_ALLOW_FLOAT\" INTEGER NOT NULL ," + // 14: IsAllowFloat
                "\"MAXIMUM_FLOATING_SCORE\" REAL NOT NULL ," + // 15: MaximumFloatingScore
                "\"DEDUCTION_NATURE\" INTEGER NOT NULL ," + // 16: DeductionNature
                "\"PROFESSIONAL_LINE\" TEXT," + // 17: ProfessionalLine
                "\"CATEGORY_DIMENSION\" TEXT," + // 18: CategoryDimension
                "\"DEPARTMENT\" TEXT," + // 19: Department
                "\"DEDUCTION_SCORE\" REAL NOT NULL ," + // 20: DeductionScore
                "\"CHECK_USER_CODE\" TEXT," + // 21: CheckUserCode
                "\"CHECK_USER_NAME\" TEXT," + // 22: CheckUserName
                "\"CHECK_DATE\" TEXT," + // 23: CheckDate
                "\"IS_DISCARD\" INTEGER NOT NULL ," + // 24: IsDiscard
                "\"REMARK\" TEXT," + // 25: Remark
                "\"IMG\" TEXT," + // 26: Img
                "\"IS_UPLOAD\" INTEGER NOT NULL ," + // 27: isUpload
                "\"SORT\" TEXT);"); // 28: Sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is missing; the drop discards
        // every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUALITY_INSP_STANDARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QualityInspStandard entity) {
        // The statement is reused for many entities, so clearing it first makes each field skipped
        // below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // A null dbId leaves parameter 1 unbound, so on insert SQLite assigns the rowid, which
        // updateKeyAfterInsert writes back.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        // Each nullable text field is bound only when set; a null stays NULL because of
        // clearBindings, and readEntity turns it back into null.
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(2, TaskStandardId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(3, TaskId);
        }
 
        String ItemId = entity.getItemId();
        if (ItemId != null) {
            stmt.bindString(4, ItemId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(5, ScoreItemID);
        }
 
        String ItemNameAll = entity.getItemNameAll();
        if (ItemNameAll != null) {
            stmt.bindString(6, ItemNameAll);
        }
 
        String StandardId = entity.getStandardId();
        if (StandardId != null) {
            stmt.bindString(7, StandardId);
        }
 
        String StandardCode = entity.getStandardCode();
        if (StandardCode != null) {
            stmt.bindString(8, StandardCode);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(9, Content);
        }
 
        String CheckScenario = entity.getCheckScenario();
        if (CheckScenario != null) {
            stmt.bindString(10, CheckScenario);
        }
 
        String CheckMethod = entity.getCheckMethod();
        if (CheckMethod != null) {
            stmt.bindString(11, CheckMethod);
        }
 
        String SamplingStandard = entity.getSamplingStandard();
        if (SamplingStandard != null) {
            stmt.bindString(12, SamplingStandard);
        }
 
        String MarkStandard = entity.getMarkStandard();
        if (MarkStandard != null) {
            stmt.bindString(13, MarkStandard);
        }
        // Primitive fields are bound without a null check: float widens exactly to double for
        // bindDouble, and int widens to long for bindLong. Example: StandardScore has ordinal 13,
        // so it binds at index 14 and is read from offset+13.
        stmt.bindDouble(14, entity.getStandardScore());
        stmt.bindLong(15, entity.getIsAllowFloat());
        stmt.bindDouble(16, entity.getMaximumFloatingScore());
        stmt.bindLong(17, entity.getDeductionNature());
 
        String ProfessionalLine = entity.getProfessionalLine();
        if (ProfessionalLine != null) {
            stmt.bindString(18, ProfessionalLine);
        }
 
        String CategoryDimension = entity.getCategoryDimension();
        if (CategoryDimension != null) {
            stmt.bindString(19, CategoryDimension);
        }
 
        String Department = entity.getDepartment();
        if (Department != null) {
            stmt.bindString(20, Department);
        }
        // DeductionScore, ordinal 20, sits at index 21 between the text fields Department and
        // CheckUserCode, so this order must not be changed on its own.
        stmt.bindDouble(21, entity.getDeductionScore());
 
        String CheckUserCode = entity.getCheckUserCode();
        if (CheckUserCode != null) {
            stmt.bindString(22, CheckUserCode);
        }
 
        String CheckUserName = entity.getCheckUserName();
        if (CheckUserName != null) {
            stmt.bindString(23, CheckUserName);
        }
 
        String CheckDate = entity.getCheckDate();
        if (CheckDate != null) {
            stmt.bindString(24, CheckDate);
        }
        // IsDiscard and isUpload at indices 25 and 28 are ints that are always written, which the
        // NOT NULL columns require.
        stmt.bindLong(25, entity.getIsDiscard());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(26, Remark);
        }
 
        String Img = entity.getImg();
        if (Img != null) {
            stmt.bindString(27, Img);
        }
        stmt.bindLong(28, entity.getIsUpload());
 
        // Sort is the last column, index 29, ordinal 28; a new column appended after it would take
        // index 30 and offset+29.
        String Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindString(29, Sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QualityInspStandard entity) {
        // Mirrors the DatabaseStatement overload on the raw Android statement; both bind the same
        // fields at the same indices and must be changed together.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(2, TaskStandardId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(3, TaskId);
        }
 
        String ItemId = entity.getItemId();
        if (ItemId != null) {
            stmt.bindString(4, ItemId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(5, ScoreItemID);
        }
 
        String ItemNameAll = entity.getItemNameAll();
        if (ItemNameAll != null) {
            stmt.bindString(6, ItemNameAll);
        }
 
        String StandardId = entity.getStandardId();
        if (StandardId != null) {
            stmt.bindString(7, StandardId);
        }
 
        String StandardCode = entity.getStandardCode();
        if (StandardCode != null) {
            stmt.bindString(8, StandardCode);
        }
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(9, Content);
        }
 
        String CheckScenario = entity.getCheckScenario();
        if (CheckScenario != null) {
            stmt.bindString(10, CheckScenario);
        }
 
        String CheckMethod = entity.getCheckMethod();
        if (CheckMethod != null) {
            stmt.bindString(11, CheckMethod);
        }
 
        String SamplingStandard = entity.getSamplingStandard();
        if (SamplingStandard != null) {
            stmt.bindString(12, SamplingStandard);
        }
 
        String MarkStandard = entity.getMarkStandard();
        if (MarkStandard != null) {
            stmt.bindString(13, MarkStandard);
        }
        // Same fixed positions for the primitive fields as in the other overload: 14, 15, 16 and
        // 17.
        stmt.bindDouble(14, entity.getStandardScore());
        stmt.bindLong(15, entity.getIsAllowFloat());
        stmt.bindDouble(16, entity.getMaximumFloatingScore());
        stmt.bindLong(17, entity.getDeductionNature());
 
        String ProfessionalLine = entity.getProfessionalLine();
        if (ProfessionalLine != null) {
            stmt.bindString(18, ProfessionalLine);
        }
 
        String CategoryDimension = entity.getCategoryDimension();
        if (CategoryDimension != null) {
            stmt.bindString(19, CategoryDimension);
        }
 
        String Department = entity.getDepartment();
        if (Department != null) {
            stmt.bindString(20, Department);
        }
        stmt.bindDouble(21, entity.getDeductionScore());
 
        String CheckUserCode = entity.getCheckUserCode();
        if (CheckUserCode != null) {
            stmt.bindString(22, CheckUserCode);
        }
 
        String CheckUserName = entity.getCheckUserName();
        if (CheckUserName != null) {
            stmt.bindString(23, CheckUserName);
        }
 
        String CheckDate = entity.getCheckDate();
        if (CheckDate != null) {
            stmt.bindString(24, CheckDate);
        }
        stmt.bindLong(25, entity.getIsDiscard());
 
        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(26, Remark);
        }
 
        String Img = entity.getImg();
        if (Img != null) {
            stmt.bindString(27, Img);
        }
        // Must stay at index 28 to match the IS_UPLOAD column and the readEntity offset of 27.
        stmt.bindLong(28, entity.getIsUpload());
 
        String Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindString(29, Sort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query; the
        // key is the first of them and comes back as null if the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QualityInspStandard readEntity(Cursor cursor, int offset) {
        // Column offset+k feeds constructor argument k+1. Text and key columns go through an
        // isNull check, but the primitive fields are read directly because their columns are NOT
        // NULL. With offset 0 the 29 values come from columns 0 to 28.
        QualityInspStandard entity = new QualityInspStandard(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TaskStandardId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // TaskId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ItemId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ScoreItemID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ItemNameAll
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // StandardId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // StandardCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Content
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CheckScenario
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CheckMethod
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // SamplingStandard
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // MarkStandard
            cursor.getFloat(offset + 13), // StandardScore
            cursor.getInt(offset + 14), // IsAllowFloat
            cursor.getFloat(offset + 15), // MaximumFloatingScore
            cursor.getInt(offset + 16), // DeductionNature
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // ProfessionalLine
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // CategoryDimension
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // Department
            cursor.getFloat(offset + 20), // DeductionScore
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // CheckUserCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // CheckUserName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // CheckDate
            cursor.getInt(offset + 24), // IsDiscard
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // Remark
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // Img
            cursor.getInt(offset + 27), // isUpload
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28) // Sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QualityInspStandard entity, int offset) {
        // Writes the same columns as the constructor form into an existing instance, so every
        // field is overwritten, including with null.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskStandardId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTaskId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScoreItemID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemNameAll(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStandardId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setStandardCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCheckScenario(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCheckMethod(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSamplingStandard(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMarkStandard(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Reads REAL back as a float; because bindValues widened a float to a double, this
        // narrowing returns the value that was stored.
        entity.setStandardScore(cursor.getFloat(offset + 13));
        entity.setIsAllowFloat(cursor.getInt(offset + 14));
        entity.setMaximumFloatingScore(cursor.getFloat(offset + 15));
        entity.setDeductionNature(cursor.getInt(offset + 16));
        entity.setProfessionalLine(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCategoryDimension(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDepartment(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // DeductionScore comes from offset+20, which matches bind index 21.
        entity.setDeductionScore(cursor.getFloat(offset + 20));
        entity.setCheckUserCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCheckUserName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCheckDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIsDiscard(cursor.getInt(offset + 24));
        entity.setRemark(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setImg(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // isUpload comes from offset+27, which matches bind index 28.
        entity.setIsUpload(cursor.getInt(offset + 27));
        entity.setSort(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QualityInspStandard entity, long rowId) {
        // Example: inserting an entity whose dbId is null and getting rowId 5 sets getDbId() to 5
        // and returns 5 as the key.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QualityInspStandard entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(QualityInspStandard entity) {
        // Unlike getKey, this expects a non-null entity; a null dbId means the row has not been
        // inserted yet.
        return entity.getDbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because entities have setters, and the key is written back into them
        // through setDbId.
        return true;
    }
    
}
