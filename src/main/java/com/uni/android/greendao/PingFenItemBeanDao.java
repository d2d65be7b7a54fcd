/*
 * Maps PingFenItemBean objects to rows of the PING_FEN_ITEM_BEAN SQLite table for greenDAO's
 * AbstractDao, which runs the queries and statements and calls back into the methods here. On a
 * write, the base class prepares an insert or update statement and bindValues fills its parameters
 * in column order. On a read, readKey and readEntity turn cursor columns back into a key or an
 * object. The column order fixed by createTable, the Property ordinals, the bind indices and the
 * cursor offsets must stay in step, so a new column needs an edit in each of them.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.PingFenItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PING_FEN_ITEM_BEAN".
*/
public class PingFenItemBeanDao extends AbstractDao<PingFenItemBean, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable repeat as a literal.
     */
    public static final String TABLENAME = "PING_FEN_ITEM_BEAN";

    /**
     * Properties of entity PingFenItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and the last is the SQL column name; true
         * marks _id as the key, which SQLite treats as the rowid alias because it is declared
         * INTEGER PRIMARY KEY.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property TaskId = new Property(1, String.class, "TaskId", false, "TASK_ID");
        public final static Property ScoreItemName = new Property(2, String.class, "ScoreItemName", false, "SCORE_ITEM_NAME");
        public final static Property ScoreItemID = new Property(3, String.class, "ScoreItemID", false, "SCORE_ITEM_ID");
    }


    public PingFenItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PingFenItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, SQLite raises an error when the table already exists, so pass
        // true whenever it may be there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PING_FEN_ITEM_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"TASK_ID\" TEXT," + // 1: TaskId
                "\"SCORE_ITEM_NAME\" TEXT," + // 2: ScoreItemName
                "\"SCORE_ITEM_ID\" TEXT);"); // 3: ScoreItemID
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PING_FEN_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PingFenItemBean entity) {
        // The statement is reused for many entities, so clearing it first makes each field skipped
        // below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // A null dbId leaves the key unbound, so on insert SQLite picks the next rowid, which
            // updateKeyAfterInsert then stores back.
            stmt.bindLong(1, dbId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(2, TaskId);
        }
 
        String ScoreItemName = entity.getScoreItemName();
        if (ScoreItemName != null) {
            stmt.bindString(3, ScoreItemName);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(4, ScoreItemID);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PingFenItemBean entity) {
        // Mirrors the DatabaseStatement overload on the raw Android statement; the two must be
        // changed together.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String TaskId = entity.getTaskId();
        if (TaskId != null) {
            stmt.bindString(2, TaskId);
        }
 
        String ScoreItemName = entity.getScoreItemName();
        if (ScoreItemName != null) {
            stmt.bindString(3, ScoreItemName);
        }
 
        String ScoreItemID = entity.getScoreItemID();
        if (ScoreItemID != null) {
            stmt.bindString(4, ScoreItemID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, 0 for a plain query; the
        // key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PingFenItemBean readEntity(Cursor cursor, int offset) {
        // Column offset+k feeds constructor argument k, so with offset 3 TaskId comes from column
        // 4; every column is nullable and SQL NULL becomes Java null.
        PingFenItemBean entity = new PingFenItemBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TaskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ScoreItemName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // ScoreItemID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PingFenItemBean entity, int offset) {
        // Same mapping as the constructor form, but it overwrites an existing instance in place.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setScoreItemName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScoreItemID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PingFenItemBean entity, long rowId) {
        // Example: inserting an entity whose dbId is null and getting rowId 12 leaves getDbId() at
        // 12 and returns 12 as the key.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PingFenItemBean entity) {
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(PingFenItemBean entity) {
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
