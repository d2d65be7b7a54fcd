/*
 * Maps QuestionFileBean objects to rows of QUESTION_FILE_BEAN and back for greenDAO's AbstractDao,
 * keyed by a Long that is SQLite's rowid. There are sixteen columns: the key, fourteen optional
 * text fields, one int EditState and a final text Type. Writes go through bindValues, which binds
 * each field at its column position plus one and leaves null strings unbound. Reads go through
 * readEntity, which takes the same positions from a cursor row starting at a given offset. After
 * an insert, updateKeyAfterInsert copies the new rowid into dbId. Column order is shared by
 * Properties, createTable, both bindValues and both readEntity methods, and must change in all of
 * them together.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.QuestionFileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_FILE_BEAN".
*/
public class QuestionFileBeanDao extends AbstractDao<QuestionFileBean, Long> {

    public static final String TABLENAME = "QUESTION_FILE_BEAN";

    /**
     * Properties of entity QuestionFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 15 line up with the createTable column list and with the cursor offsets
         * below. dbId maps to _id.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        /**
         * These field names begin with a capital letter, as TaskId. Their columns use the
         * upper-case underscore form, such as TASK_ID, which is what QueryBuilder conditions
         * through these constants refer to.
         */
        public final static Property TaskId = new Property(1, String.class, "TaskId", false, "TASK_ID");
        public final static Property ScoreItemID = new Property(2, String.class, "ScoreItemID", false, "SCORE_ITEM_ID");
        public final static Property CheckItemID = new Property(3, String.class, "CheckItemID", false, "CHECK_ITEM_ID");
        public final static Property TaskStandardId = new Property(4, String.class, "TaskStandardId", false, "TASK_STANDARD_ID");
        public final static Property KeyId = new Property(5, String.class, "KeyId", false, "KEY_ID");
        public final static Property FilePath = new Property(6, String.class, "FilePath", false, "FILE_PATH");
        public final static Property FileName = new Property(7, String.class, "FileName", false, "FILE_NAME");
        public final static Property Fix = new Property(8, String.class, "Fix", false, "FIX");
        public final static Property AddDate = new Property(9, String.class, "AddDate", false, "ADD_DATE");
        public final static Property AddUserCode = new Property(10, String.class, "AddUserCode", false, "ADD_USER_CODE");
        public final static Property AddUserName = new Property(11, String.class, "AddUserName", false, "ADD_USER_NAME");
        public final static Property PhotoUserMobileTel = new Property(12, String.class, "PhotoUserMobileTel", false, "PHOTO_USER_MOBILE_TEL");
        public final static Property FileId = new Property(13, String.class, "FileId", false, "FILE_ID");
        /**
         * EditState is the one primitive field, so its column is NOT NULL. It sits between FileId
         * and Type, which keeps Type at position 15.
         */
        public final static Property EditState = new Property(14, int.class, "EditState", false, "EDIT_STATE");
        public final static Property Type = new Property(15, String.class, "Type", false, "TYPE");
    }


    public QuestionFileBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also attaches the DAO to a DaoSession; the one above gets only the config.
     */
    public QuestionFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid, so a null dbId gets the next id.
        // EDIT_STATE is the only NOT NULL column; every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"TASK_ID\" TEXT," + // 1: TaskId
                "\"SCORE_ITEM_ID\" TEXT," + // 2: ScoreItemID
                "\"CHECK_ITEM_ID\" TEXT," + // 3: CheckItemID
                "\"TASK_STANDARD_ID\" TEXT," + // 4: TaskStandardId
                "\"KEY_ID\" TEXT," + // 5: KeyId
                "\"FILE_PATH\" TEXT," + // 6: FilePath
                "\"FILE_NAME\" TEXT," + // 7: FileName
                "\"FIX\" TEXT," + // 8: Fix
                "\"ADD_DATE\" TEXT," + // 9: AddDate
                "\"ADD_USER_CODE\" TEXT," + // 10: AddUserCode
                "\"ADD_USER_NAME\" TEXT," + // 11: AddUserName
                "\"PHOTO_USER_MOBILE_TEL\" TEXT," + // 12: PhotoUserMobileTel
                "\"FILE_ID\" TEXT," + // 13: FileId
                "\"EDIT_STATE\" INTEGER NOT NULL ," + // 14: EditState
                "\"TYPE\" TEXT);"); // 15: Type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionFileBean entity) {
        // Fifteen of the sixteen fields are skipped when null, and an unbound parameter is NULL.
        // Clearing first stops a reused statement from carrying the previous entity's values into
        // those slots.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // The parameter index is the column position plus one: dbId goes to 1, TaskId to 2,
            // and FileId (column 13) to 14.
            stmt.bindLong(1, dbId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(2, TaskId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(3, ScoreItemID);
        }
 
        String CheckItemID = entity.getCheckItemID();
        if (CheckItemID != null) {
            stmt.bindString(4, CheckItemID);
        }
 
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(5, TaskStandardId);
        }
 
        String KeyId = entity.getKeyId();
        if (KeyId != null) {
            stmt.bindString(6, KeyId);
        }
 
        String FilePath = entity.getFilePath();
        if (FilePath != null) {
            stmt.bindString(7, FilePath);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(8, FileName);
        }
 
        String Fix = entity.getFix();
        if (Fix != null) {
            stmt.bindString(9, Fix);
        }
 
        String AddDate = entity.getAddDate();
        if (AddDate != null) {
            stmt.bindString(10, AddDate);
        }
 
        String AddUserCode = entity.getAddUserCode();
        if (AddUserCode != null) {
            stmt.bindString(11, AddUserCode);
        }
 
        String AddUserName = entity.getAddUserName();
        if (AddUserName != null) {
            stmt.bindString(12, AddUserName);
        }
 
        String PhotoUserMobileTel = entity.getPhotoUserMobileTel();
        if (PhotoUserMobileTel != null) {
            stmt.bindString(13, PhotoUserMobileTel);
        }
 
        String FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindString(14, FileId);
        }
        // EditState is an int and cannot be null, so it is bound on every call at parameter 15,
        // its position 14 plus one.
        stmt.bindLong(15, entity.getEditState());
 
        String Type = entity.getType();
        if (Type != null) {
            // Type is the last column, position 15, so it goes to parameter 16. Adding a column
            // before it means renumbering every later index here, in the other bindValues and in
            // both readEntity methods.
            stmt.bindString(16, Type);
        }
    }

    /**
     * Same binding as above, but for a plain Android SQLiteStatement; a change to one method must
     * be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionFileBean entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(2, TaskId);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(3, ScoreItemID);
        }
 
        String CheckItemID = entity.getCheckItemID();
        if (CheckItemID != null) {
            stmt.bindString(4, CheckItemID);
        }
 
        String TaskStandardId = entity.getTaskStandardId();
        if (TaskStandardId != null) {
            stmt.bindString(5, TaskStandardId);
        }
 
        String KeyId = entity.getKeyId();
        if (KeyId != null) {
            stmt.bindString(6, KeyId);
        }
 
        String FilePath = entity.getFilePath();
        if (FilePath != null) {
            stmt.bindString(7, FilePath);
        }
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(8, FileName);
        }
 
        String Fix = entity.getFix();
        if (Fix != null) {
            stmt.bindString(9, Fix);
        }
 
        String AddDate = entity.getAddDate();
        if (AddDate != null) {
            stmt.bindString(10, AddDate);
        }
 
        String AddUserCode = entity.getAddUserCode();
        if (AddUserCode != null) {
            stmt.bindString(11, AddUserCode);
        }
 
        String AddUserName = entity.getAddUserName();
        if (AddUserName != null) {
            stmt.bindString(12, AddUserName);
        }
 
        String PhotoUserMobileTel = entity.getPhotoUserMobileTel();
        if (PhotoUserMobileTel != null) {
            stmt.bindString(13, PhotoUserMobileTel);
        }
 
        String FileId = entity.getFileId();
        if (FileId != null) {
            stmt.bindString(14, FileId);
        }
        // As above, EditState is bound unconditionally, which the NOT NULL column needs.
        stmt.bindLong(15, entity.getEditState());
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(16, Type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. A NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public QuestionFileBean readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, which must match the order of QuestionFileBean's
        // constructor parameters. For example, offset 4 reads dbId at 4, EditState at 18 and Type
        // at 19. Every column except EditState maps NULL to null.
        QuestionFileBean entity = new QuestionFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ScoreItemID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CheckItemID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TaskStandardId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // KeyId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FilePath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FileName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Fix
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // AddDate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // AddUserCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // AddUserName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // PhotoUserMobileTel
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // FileId
            cursor.getInt(offset + 14), // EditState
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // Type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuestionFileBean entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same sixteen
        // positions used by the constructor call above.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScoreItemID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckItemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTaskStandardId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setKeyId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFilePath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFix(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAddDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAddUserCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddUserName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhotoUserMobileTel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFileId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // EditState uses getInt with no null check, relying on the NOT NULL column.
        entity.setEditState(cursor.getInt(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(QuestionFileBean entity, long rowId) {
        // The assigned rowid is the _id value. An entity inserted with a null dbId that gets rowid
        // 30 leaves here with dbId 30, so later updates and deletes find its row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(QuestionFileBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(QuestionFileBean entity) {
        // Dereferences entity directly, so the argument must be non-null; a null dbId counts as
        // having no key.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as changeable, so the base class may write keys back and
        // refill instances through the setters.
        return true;
    }
    
}
