/*
 * Maps LoginUser objects to rows of the LOGIN_USER table and back for greenDAO's AbstractDao,
 * keyed by a Long that is SQLite's rowid. Writes go through bindValues, which puts each field at
 * the parameter whose index is its column position plus one. Reads go through readEntity, which
 * takes the same positions from a cursor row starting at a given offset. After an insert, the base
 * class passes the new rowid to updateKeyAfterInsert, which stores it as the entity's dbId. Column
 * order is shared by Properties, createTable, both bindValues and both readEntity methods, and
 * must change in all of them together.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.User.LoginUser;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_USER".
*/
public class LoginUserDao extends AbstractDao<LoginUser, Long> {

    public static final String TABLENAME = "LOGIN_USER";

    /**
     * Properties of entity LoginUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position, and the bind indexes and cursor
         * reads below follow it. Field dbId maps to column _id.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property EnablePassword = new Property(2, String.class, "enablePassword", false, "ENABLE_PASSWORD");
        public final static Property Password = new Property(3, String.class, "password", false, "PASSWORD");
        public final static Property Account = new Property(4, String.class, "account", false, "ACCOUNT");
        /**
         * net is a primitive int, so its column is NOT NULL and it is bound and read without a
         * null check.
         */
        public final static Property Net = new Property(5, int.class, "net", false, "NET");
    }


    public LoginUserDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also attaches the DAO to a DaoSession; the one above gets only the config.
     */
    public LoginUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so a call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, so an insert with a null
        // dbId lets SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"USERNAME\" TEXT," + // 1: username
                "\"ENABLE_PASSWORD\" TEXT," + // 2: enablePassword
                "\"PASSWORD\" TEXT," + // 3: password
                "\"ACCOUNT\" TEXT," + // 4: account
                "\"NET\" INTEGER NOT NULL );"); // 5: net
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginUser entity) {
        // Null fields are skipped rather than bound, and an unbound parameter is NULL. Clearing
        // first means a reused statement cannot keep the previous entity's value in a skipped
        // slot.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // The parameter index is the column position plus one: dbId (column 0) goes to 1 and
            // net (column 5) goes to 6.
            stmt.bindLong(1, dbId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String enablePassword = entity.getEnablePassword();
        if (enablePassword != null) {
            stmt.bindString(3, enablePassword);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }
        stmt.bindLong(6, entity.getNet());
    }

    /**
     * Same binding as above, but for a plain Android SQLiteStatement instead of greenDAO's
     * wrapper; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginUser entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String enablePassword = entity.getEnablePassword();
        if (enablePassword != null) {
            stmt.bindString(3, enablePassword);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(4, password);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(5, account);
        }
        stmt.bindLong(6, entity.getNet());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row. A NULL key comes back as null
        // rather than whatever getLong gives for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LoginUser readEntity(Cursor cursor, int offset) {
        // Reads six columns from offset on. For example, offset 3 reads dbId at 3 and net at 8.
        // Text and key columns map NULL to null.
        LoginUser entity = new LoginUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enablePassword
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // password
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // account
            cursor.getInt(offset + 5) // net
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginUser entity, int offset) {
        // Overwrites every field of an existing instance, the key included, from the same
        // positions.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnablePassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPassword(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAccount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNet(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LoginUser entity, long rowId) {
        // The rowid SQLite assigned is the _id value, so the entity now matches its row: a null
        // dbId given rowid 12 becomes 12.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LoginUser entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LoginUser entity) {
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
