/*
 * Maps MeterFileBean objects to rows of METER_FILE_BEAN and back for greenDAO's AbstractDao, keyed
 * by a Long that is SQLite's rowid. Writes go through bindValues, which puts each field at its
 * column position plus one. Reads go through readEntity, which takes the same positions from a
 * cursor row starting at a given offset. After an insert, updateKeyAfterInsert copies the new
 * rowid into dbId. Column order is shared by Properties, createTable, both bindValues and both
 * readEntity methods, and must change in all of them together.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.TableBox.MeterFileBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "METER_FILE_BEAN".
*/
public class MeterFileBeanDao extends AbstractDao<MeterFileBean, Long> {

    public static final String TABLENAME = "METER_FILE_BEAN";

    /**
     * Properties of entity MeterFileBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Field dbId maps to column _id at position 0; the bind indexes and cursor reads below
         * follow these positions.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property MeterBoxId = new Property(1, String.class, "meterBoxId", false, "METER_BOX_ID");
        public final static Property MeterId = new Property(2, String.class, "meterId", false, "METER_ID");
        public final static Property PublicMeterId = new Property(3, String.class, "publicMeterId", false, "PUBLIC_METER_ID");
        /**
         * Every column here except the key is a nullable String, so no field is bound or read
         * without a null check.
         */
        public final static Property File = new Property(4, String.class, "file", false, "FILE");
    }


    public MeterFileBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also attaches the DAO to a DaoSession; the one above gets only the config.
     */
    public MeterFileBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite rowid. No column is NOT NULL, so even an entity
        // with every field null inserts and gets the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"METER_FILE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"METER_BOX_ID\" TEXT," + // 1: meterBoxId
                "\"METER_ID\" TEXT," + // 2: meterId
                "\"PUBLIC_METER_ID\" TEXT," + // 3: publicMeterId
                "\"FILE\" TEXT);"); // 4: file
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"METER_FILE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeterFileBean entity) {
        // Null fields are skipped rather than bound, and an unbound parameter is NULL. Clearing
        // first stops a reused statement from keeping the previous entity's value.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // The parameter index is the column position plus one: dbId (column 0) goes to 1 and
            // file (column 4) goes to 5.
            stmt.bindLong(1, dbId);
        }
 
        String meterBoxId = entity.getMeterBoxId();
        if (meterBoxId != null) {
            stmt.bindString(2, meterBoxId);
        }
 
        String meterId = entity.getMeterId();
        if (meterId != null) {
            stmt.bindString(3, meterId);
        }
 
        String publicMeterId = entity.getPublicMeterId();
        if (publicMeterId != null) {
            stmt.bindString(4, publicMeterId);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(5, file);
        }
    }

    /**
     * Same binding as above, but for a plain Android SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeterFileBean entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String meterBoxId = entity.getMeterBoxId();
        if (meterBoxId != null) {
            stmt.bindString(2, meterBoxId);
        }
 
        String meterId = entity.getMeterId();
        if (meterId != null) {
            stmt.bindString(3, meterId);
        }
 
        String publicMeterId = entity.getPublicMeterId();
        if (publicMeterId != null) {
            stmt.bindString(4, publicMeterId);
        }
 
        String file = entity.getFile();
        if (file != null) {
            stmt.bindString(5, file);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. A NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeterFileBean readEntity(Cursor cursor, int offset) {
        // Reads five columns from offset on. For example, offset 2 reads dbId at 2 and file at 6,
        // each NULL becoming null.
        MeterFileBean entity = new MeterFileBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meterBoxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // meterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // publicMeterId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // file
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeterFileBean entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same
        // positions.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeterBoxId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMeterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPublicMeterId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeterFileBean entity, long rowId) {
        // The assigned rowid is the _id value. An entity inserted with a null dbId that gets rowid
        // 5 leaves here with dbId 5.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeterFileBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeterFileBean entity) {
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
