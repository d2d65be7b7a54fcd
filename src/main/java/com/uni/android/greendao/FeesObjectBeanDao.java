/*
 * Maps FeesObjectBean objects to rows of one table with a text primary key. Properties fixes each
 * field's position, and the same positions drive the column order in createTable, the 1-based bind
 * indexes in bindValues and the cursor columns read by readEntity. That shared order must stay in
 * step across all four places. The key comes from the entity itself rather than from SQLite's row
 * id.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.TableBox.FeesObjectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "FEES_OBJECT_BEAN".
*/
public class FeesObjectBeanDao extends AbstractDao<FeesObjectBean, String> {

    public static final String TABLENAME = "FEES_OBJECT_BEAN";

    /**
     * Properties of entity FeesObjectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, counted from 0. The fourth marks the
         * primary key, and the last is the SQL column name used in queries.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CommId = new Property(1, String.class, "commId", false, "COMM_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Declared as primitive int, so the column is NOT NULL and an unset field is stored as 0.
         */
        public final static Property FirstContact = new Property(3, int.class, "firstContact", false, "FIRST_CONTACT");
        public final static Property Relation = new Property(4, String.class, "relation", false, "RELATION");
        public final static Property ActiveStatus = new Property(5, int.class, "activeStatus", false, "ACTIVE_STATUS");
    }


    public FeesObjectBeanDao(DaoConfig config) {
        super(config);
    }
    
    public FeesObjectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FEES_OBJECT_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMM_ID\" TEXT," + // 1: commId
                "\"NAME\" TEXT," + // 2: name
                "\"FIRST_CONTACT\" INTEGER NOT NULL ," + // 3: firstContact
                "\"RELATION\" TEXT," + // 4: relation
                "\"ACTIVE_STATUS\" INTEGER NOT NULL );"); // 5: activeStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FEES_OBJECT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FeesObjectBean entity) {
        // Clearing first matters because statements can be reused. A null field is simply not
        // bound, so without clearing it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // SQL bind indexes start at 1, so each index is the property's position plus one. For
            // example, id at position 0 binds to 1 and activeStatus at 5 binds to 6.
            stmt.bindString(1, id);
        }
 
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(2, commId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getFirstContact());
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(5, relation);
        }
        stmt.bindLong(6, entity.getActiveStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FeesObjectBean entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(2, commId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getFirstContact());
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(5, relation);
        }
        stmt.bindLong(6, entity.getActiveStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the column at position 0 counted from offset, and NULL becomes a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FeesObjectBean readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor; it is above 0 when they follow
        // other columns in a joined query. Text columns are checked with isNull, while the two int
        // columns are declared NOT NULL and read directly.
        FeesObjectBean entity = new FeesObjectBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getInt(offset + 3), // firstContact
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // relation
            cursor.getInt(offset + 5) // activeStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeesObjectBean entity, int offset) {
        // Fills an existing object in place, which is why isEntityUpdateable returns true.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstContact(cursor.getInt(offset + 3));
        entity.setRelation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActiveStatus(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(FeesObjectBean entity, long rowId) {
        // rowId is ignored because the key is the text ID supplied by the entity, not SQLite's
        // numeric row id. An entity inserted with a null id therefore keeps a null key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(FeesObjectBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(FeesObjectBean entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the in-place readEntity overload to be used when an entity is
        // refreshed from its row.
        return true;
    }
    
}
