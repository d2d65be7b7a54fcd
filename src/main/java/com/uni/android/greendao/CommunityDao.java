/*
 * Maps Community objects to rows of the COMMUNITY SQLite table through greenDAO. Properties fixes,
 * for each of the nine columns, an index, Java type, property name, primary-key flag and column
 * name. That index is the column's position in CREATE TABLE, its 1-based statement parameter minus
 * one in bindValues and its offset in readEntity, so all four places must change together. dbId in
 * _id is the nullable Long key: a row inserted with no id gets one from SQLite, which
 * updateKeyAfterInsert copies back into the entity. Every other column is nullable TEXT, and nulls
 * pass through unchanged in both directions.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.User.Community;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "COMMUNITY".
*/
public class CommunityDao extends AbstractDao<Community, Long> {

    public static final String TABLENAME = "COMMUNITY";

    /**
     * Properties of entity Community.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This property alone carries the primary-key flag, which matches the Long key type
         * declared on the class.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property OrganCode = new Property(1, String.class, "OrganCode", false, "ORGAN_CODE");
        public final static Property SortCode = new Property(2, String.class, "SortCode", false, "SORT_CODE");
        public final static Property OrganName = new Property(3, String.class, "OrganName", false, "ORGAN_NAME");
        public final static Property InPopedom = new Property(4, String.class, "InPopedom", false, "IN_POPEDOM");
        public final static Property EntryType = new Property(5, String.class, "EntryType", false, "ENTRY_TYPE");
        public final static Property IsComp = new Property(6, String.class, "IsComp", false, "IS_COMP");
        public final static Property PrentOrganCode = new Property(7, String.class, "PrentOrganCode", false, "PRENT_ORGAN_CODE");
        /**
         * The column name is the property name in upper case with an underscore between words, so
         * EABProjectCode becomes EABPROJECT_CODE, not EAB_PROJECT_CODE. SQL written by hand must
         * use the name as given here.
         */
        public final static Property EABProjectCode = new Property(8, String.class, "EABProjectCode", false, "EABPROJECT_CODE");
    }


    public CommunityDao(DaoConfig config) {
        super(config);
    }
    
    public CommunityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, creating a table that already exists makes SQLite raise an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the rowid; the other eight TEXT columns have no
        // constraints, so NULLs and duplicate values are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMUNITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"ORGAN_CODE\" TEXT," + // 1: OrganCode
                "\"SORT_CODE\" TEXT," + // 2: SortCode
                "\"ORGAN_NAME\" TEXT," + // 3: OrganName
                "\"IN_POPEDOM\" TEXT," + // 4: InPopedom
                "\"ENTRY_TYPE\" TEXT," + // 5: EntryType
                "\"IS_COMP\" TEXT," + // 6: IsComp
                "\"PRENT_ORGAN_CODE\" TEXT," + // 7: PrentOrganCode
                "\"EABPROJECT_CODE\" TEXT);"); // 8: EABProjectCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMUNITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Community entity) {
        // The statement may be reused, and null values below are skipped rather than bound; only
        // this clear keeps a previous entity's value from staying in that parameter.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            // Parameters are 1-based, so property index n binds at n+1: dbId (0) at 1, OrganName
            // (3) at 4, EABProjectCode (8) at 9.
            stmt.bindLong(1, dbId);
        }
 
        String OrganCode = entity.getOrganCode();
        if (OrganCode != null) {
            stmt.bindString(2, OrganCode);
        }
 
        String SortCode = entity.getSortCode();
        if (SortCode != null) {
            stmt.bindString(3, SortCode);
        }
 
        String OrganName = entity.getOrganName();
        if (OrganName != null) {
            stmt.bindString(4, OrganName);
        }
 
        String InPopedom = entity.getInPopedom();
        if (InPopedom != null) {
            stmt.bindString(5, InPopedom);
        }
 
        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(6, EntryType);
        }
 
        String IsComp = entity.getIsComp();
        if (IsComp != null) {
            stmt.bindString(7, IsComp);
        }
 
        String PrentOrganCode = entity.getPrentOrganCode();
        if (PrentOrganCode != null) {
            stmt.bindString(8, PrentOrganCode);
        }
 
        String EABProjectCode = entity.getEABProjectCode();
        if (EABProjectCode != null) {
            stmt.bindString(9, EABProjectCode);
        }
    }

    /**
     * Same mapping as the DatabaseStatement variant; a column added to one must be added to the
     * other at the same position.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Community entity) {
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String OrganCode = entity.getOrganCode();
        if (OrganCode != null) {
            stmt.bindString(2, OrganCode);
        }
 
        String SortCode = entity.getSortCode();
        if (SortCode != null) {
            stmt.bindString(3, SortCode);
        }
 
        String OrganName = entity.getOrganName();
        if (OrganName != null) {
            stmt.bindString(4, OrganName);
        }
 
        String InPopedom = entity.getInPopedom();
        if (InPopedom != null) {
            stmt.bindString(5, InPopedom);
        }
 
        String EntryType = entity.getEntryType();
        if (EntryType != null) {
            stmt.bindString(6, EntryType);
        }
 
        String IsComp = entity.getIsComp();
        if (IsComp != null) {
            stmt.bindString(7, IsComp);
        }
 
        String PrentOrganCode = entity.getPrentOrganCode();
        if (PrentOrganCode != null) {
            stmt.bindString(8, PrentOrganCode);
        }
 
        String EABProjectCode = entity.getEABProjectCode();
        if (EABProjectCode != null) {
            stmt.bindString(9, EABProjectCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; _id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Community readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its property index; with offset 3, for example, _id
        // is read from column 3 and EABProjectCode from column 11.
        Community entity = new Community( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // OrganCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SortCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // OrganName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // InPopedom
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // EntryType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IsComp
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PrentOrganCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // EABProjectCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Community entity, int offset) {
        // Overwrites every field of an existing entity, setting it to null wherever the column is
        // NULL.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrganCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSortCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrganName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInPopedom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEntryType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsComp(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrentOrganCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEABProjectCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Community entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it lets later updates and deletes
        // find this row.
        entity.setDbId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Community entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Community entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one.
        return entity.getDbId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
