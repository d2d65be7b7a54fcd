/*
 * Maps the two-column, keyless table QUESTION_TYPE_BEAN to QuestionTypeBean objects for greenDAO.
 * createTable and dropTable manage the schema. The bindValues overloads write an entity's fields
 * into an insert or update statement, and the readEntity methods build or refill entities from a
 * cursor. Column order (ID, then NAME) is shared by the DDL, the Properties ordinals, the 1-based
 * bind indexes and the 0-based cursor offsets, so all four must change together. The key type is
 * Void, and every key method returns null or false.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.QualityInspector.QuestionTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "QUESTION_TYPE_BEAN".
*/
public class QuestionTypeBeanDao extends AbstractDao<QuestionTypeBean, Void> {

    public static final String TABLENAME = "QUESTION_TYPE_BEAN";

    /**
     * Properties of entity QuestionTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument, false, marks the column as not the primary key, and ordinal 0
         * matches cursor offset + 0 and bind index 1.
         */
        public final static Property Id = new Property(0, String.class, "Id", false, "ID");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }


    public QuestionTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant lets the DAO reach the session it was created by.
     */
    public QuestionTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "QUESTION_TYPE_BEAN" (...), so it can run against an existing database without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither column has a PRIMARY KEY or UNIQUE constraint, so the same Id can be stored in
        // any number of rows.
        db.execSQL("CREATE TABLE " + constraint + "\"QUESTION_TYPE_BEAN\" (" + //
                "\"ID\" TEXT," + // 0: Id
                "\"NAME\" TEXT);"); // 1: Name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUESTION_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, QuestionTypeBean entity) {
        // Clearing first matters because the statement is reused, and a null field is simply left
        // unbound; it then goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, QuestionTypeBean entity) {
        // Same binding as the DatabaseStatement overload above, for the plain Android statement;
        // the two must stay identical.
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            stmt.bindString(1, Id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so no key exists at any offset.
        return null;
    }    

    @Override
    public QuestionTypeBean readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor; with offset 0, Id comes
        // from column 0 and Name from column 1.
        QuestionTypeBean entity = new QuestionTypeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, QuestionTypeBean entity, int offset) {
        // This refills an existing object in place instead of allocating a new one, using the same
        // offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(QuestionTypeBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(QuestionTypeBean entity) {
        // The Void key type means an entity never carries an identifier that greenDAO can look
        // rows up by.
        return null;
    }

    @Override
    public boolean hasKey(QuestionTypeBean entity) {
        // No key column: rows cannot be told apart, so none counts as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
