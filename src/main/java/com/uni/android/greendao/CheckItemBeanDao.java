/*
 * Maps CheckItemBean objects to rows of the CHECK_ITEM_BEAN SQLite table through greenDAO.
 * Properties gives each of the six columns an index, Java type, property name, primary-key flag
 * and column name. That index is also the column's position in CREATE TABLE, its statement
 * parameter minus one in bindValues and its cursor offset in readEntity, so these places must
 * change together. dbId in _id is the nullable Long key: a row inserted without one gets an id
 * from SQLite, which updateKeyAfterInsert copies back into the entity. The other columns are
 * nullable TEXT.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.CheckItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHECK_ITEM_BEAN".
*/
public class CheckItemBeanDao extends AbstractDao<CheckItemBean, Long> {

    public static final String TABLENAME = "CHECK_ITEM_BEAN";

    /**
     * Properties of entity CheckItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 with the primary-key flag ties dbId to the _id column and matches the Long key
         * type declared on the class.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property TaskId = new Property(1, String.class, "TaskId", false, "TASK_ID");
        public final static Property ScoreItemID = new Property(2, String.class, "ScoreItemID", false, "SCORE_ITEM_ID");
        public final static Property CheckItemID = new Property(3, String.class, "CheckItemID", false, "CHECK_ITEM_ID");
        public final static Property CheckItemName = new Property(4, String.class, "CheckItemName", false, "CHECK_ITEM_NAME");
        public final static Property Sort = new Property(5, String.class, "Sort", false, "SORT");
    }


    public CheckItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CheckItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes SQLite raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias for the SQLite rowid, so a row inserted with NULL
        // there receives a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"CHECK_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"TASK_ID\" TEXT," + // 1: TaskId
                "\"SCORE_ITEM_ID\" TEXT," + // 2: ScoreItemID
                "\"CHECK_ITEM_ID\" TEXT," + // 3: CheckItemID
                "\"CHECK_ITEM_NAME\" TEXT," + // 4: CheckItemName
                "\"SORT\" TEXT);"); // 5: Sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckItemBean entity) {
        // The statement may be reused, and a null value below is simply not bound; only this clear
        // makes that parameter NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // Parameters are 1-based, so property index n binds at n+1: dbId (0) at 1, Sort (5) at
            // 6.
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
 
        String CheckItemName = entity.getCheckItemName();
        if (CheckItemName != null) {
            stmt.bindString(5, CheckItemName);
        }
 
        String Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindString(6, Sort);
        }
    }

    /**
     * Same mapping as the DatabaseStatement variant; the two must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckItemBean entity) {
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
 
        String CheckItemName = entity.getCheckItemName();
        if (CheckItemName != null) {
            stmt.bindString(5, CheckItemName);
        }
 
        String Sort = entity.getSort();
        if (Sort != null) {
            stmt.bindString(6, Sort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row and is nonzero when other columns
        // precede them; _id sits at offset+0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckItemBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor and the property indexes; a NULL column
        // becomes null rather than 0 or an empty string.
        CheckItemBean entity = new CheckItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ScoreItemID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CheckItemID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CheckItemName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // Sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckItemBean entity, int offset) {
        // Overwrites every field of an existing entity, setting it to null where the column is
        // NULL.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScoreItemID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckItemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckItemBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it lets later updates and deletes of
        // this entity find its row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckItemBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckItemBean entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
