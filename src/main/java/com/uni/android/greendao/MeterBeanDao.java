/*
 * Maps MeterBean objects to rows of METER_BEAN and back for greenDAO's AbstractDao, keyed by a
 * String id that the entity must carry before it is inserted. Writes go through bindValues, which
 * puts each field at its column position plus one and stores the two booleans as 1 or 0. Reads go
 * through readEntity, which takes the same positions from a cursor row starting at a given offset
 * and turns nonzero integers back into true. Because the key is not the rowid, an insert leaves
 * the entity's id as it was. Column order is shared by Properties, createTable, both bindValues
 * and both readEntity methods, and must change in all of them together.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.TableBox.MeterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "METER_BEAN".
*/
public class MeterBeanDao extends AbstractDao<MeterBean, String> {

    public static final String TABLENAME = "METER_BEAN";

    /**
     * Properties of entity MeterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a String in column ID, not _id, so the row's SQLite rowid is separate from it
         * and never reaches the entity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MeterBoxType = new Property(1, String.class, "meterBoxType", false, "METER_BOX_TYPE");
        public final static Property MeterBoxCode = new Property(2, String.class, "meterBoxCode", false, "METER_BOX_CODE");
        public final static Property MeterBoxName = new Property(3, String.class, "meterBoxName", false, "METER_BOX_NAME");
        public final static Property MeterBoxAddress = new Property(4, String.class, "meterBoxAddress", false, "METER_BOX_ADDRESS");
        /**
         * Both boolean fields live in INTEGER columns; the bind and read code below converts them
         * to and from 1 and 0.
         */
        public final static Property IsLocal = new Property(5, boolean.class, "isLocal", false, "IS_LOCAL");
        public final static Property IsUpload = new Property(6, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public MeterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also attaches the DAO to a DaoSession; the one above gets only the config.
     */
    public MeterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL. An entity with a null id leaves parameter 1 unbound, so
        // it goes in as NULL and the insert is rejected. Two plain inserts with the same id
        // collide on the key.
        db.execSQL("CREATE TABLE " + constraint + "\"METER_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"METER_BOX_TYPE\" TEXT," + // 1: meterBoxType
                "\"METER_BOX_CODE\" TEXT," + // 2: meterBoxCode
                "\"METER_BOX_NAME\" TEXT," + // 3: meterBoxName
                "\"METER_BOX_ADDRESS\" TEXT," + // 4: meterBoxAddress
                "\"IS_LOCAL\" INTEGER NOT NULL ," + // 5: isLocal
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 6: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"METER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeterBean entity) {
        // Null strings are skipped rather than bound, and an unbound parameter is NULL. Clearing
        // first stops a reused statement from keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // The parameter index is the column position plus one: id (column 0) goes to 1 and
            // isUpload (column 6) goes to 7.
            stmt.bindString(1, id);
        }
 
        String meterBoxType = entity.getMeterBoxType();
        if (meterBoxType != null) {
            stmt.bindString(2, meterBoxType);
        }
 
        String meterBoxCode = entity.getMeterBoxCode();
        if (meterBoxCode != null) {
            stmt.bindString(3, meterBoxCode);
        }
 
        String meterBoxName = entity.getMeterBoxName();
        if (meterBoxName != null) {
            stmt.bindString(4, meterBoxName);
        }
 
        String meterBoxAddress = entity.getMeterBoxAddress();
        if (meterBoxAddress != null) {
            stmt.bindString(5, meterBoxAddress);
        }
        // true binds 1L and false binds 0L. Both flags are bound on every call, which the NOT NULL
        // columns require.
        stmt.bindLong(6, entity.getIsLocal() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * Same binding as above, but for a plain Android SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeterBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String meterBoxType = entity.getMeterBoxType();
        if (meterBoxType != null) {
            stmt.bindString(2, meterBoxType);
        }
 
        String meterBoxCode = entity.getMeterBoxCode();
        if (meterBoxCode != null) {
            stmt.bindString(3, meterBoxCode);
        }
 
        String meterBoxName = entity.getMeterBoxName();
        if (meterBoxName != null) {
            stmt.bindString(4, meterBoxName);
        }
 
        String meterBoxAddress = entity.getMeterBoxAddress();
        if (meterBoxAddress != null) {
            stmt.bindString(5, meterBoxAddress);
        }
        stmt.bindLong(6, entity.getIsLocal() ? 1L: 0L);
        stmt.bindLong(7, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string from the first of this entity's columns, with NULL returned
        // as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MeterBean readEntity(Cursor cursor, int offset) {
        // Reads seven columns from offset on. For example, offset 2 reads id at 2 and isUpload at
        // 8. Flags use getShort != 0, so any nonzero stored value, not just 1, reads as true.
        MeterBean entity = new MeterBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meterBoxType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // meterBoxCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // meterBoxName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // meterBoxAddress
            cursor.getShort(offset + 5) != 0, // isLocal
            cursor.getShort(offset + 6) != 0 // isUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeterBean entity, int offset) {
        // Overwrites every field of an existing instance, the id included, from the same
        // positions.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMeterBoxType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMeterBoxCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMeterBoxName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeterBoxAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsLocal(cursor.getShort(offset + 5) != 0);
        entity.setIsUpload(cursor.getShort(offset + 6) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(MeterBean entity, long rowId) {
        // rowId is ignored. The key was bound from the entity's own id, so that id is returned
        // unchanged as the key of the new row.
        return entity.getId();
    }
    
    @Override
    public String getKey(MeterBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeterBean entity) {
        // Dereferences entity directly, so the argument must be non-null; a null id counts as
        // having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities as changeable, so the base class may refill existing
        // instances through the setters.
        return true;
    }
    
}
