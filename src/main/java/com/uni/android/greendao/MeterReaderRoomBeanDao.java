/*
 * Maps MeterReaderRoomBean objects to rows of the METER_READER_ROOM_BEAN SQLite table for
 * greenDAO, using a Long key stored in the "_id" column. Properties gives each of the 32 columns
 * an ordinal, Java type, property name and column name. createTable declares the columns in that
 * same order, bindValues writes an entity into statement parameters ordinal + 1, and readEntity
 * reads them back from cursor column offset + ordinal. These four places share one column layout,
 * so adding, removing or reordering a field means changing all of them together, along with the
 * entity's all-arguments constructor. After an insert, updateKeyAfterInsert copies the new row id
 * into the entity, so later key lookups through getKey and hasKey see it.
 */
package com.uni.android.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.uni.android.bean.TableBox.MeterReaderRoomBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "METER_READER_ROOM_BEAN".
 */
public class MeterReaderRoomBeanDao extends AbstractDao<MeterReaderRoomBean, Long> {

    /**
     * Table name exposed for callers building raw SQL. createTable and dropTable repeat the quoted
     * name as a literal instead of using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "METER_READER_ROOM_BEAN";

    /**
     * Properties of entity MeterReaderRoomBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are, in order: ordinal, Java type, entity property name, primary-key
         * flag and column name. The ordinal is the cursor column read at offset + ordinal and is
         * one less than the parameter index used in bindValues. DbId is the only property marked
         * as primary key, and it maps to "_id" rather than an upper-case name.
         */
        public final static Property DbId = new Property(0, Long.class, "dbId", true, "_id");
        public final static Property MeterBoxId = new Property(1, String.class, "meterBoxId", false, "METER_BOX_ID");
        public final static Property ResourceName = new Property(2, String.class, "resourceName", false, "RESOURCE_NAME");
        public final static Property CustomerName = new Property(3, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property MeterType = new Property(4, String.class, "meterType", false, "METER_TYPE");
        public final static Property MeterClass = new Property(5, String.class, "meterClass", false, "METER_CLASS");
        /**
         * Properties typed double.class are Java primitives. They pair with REAL NOT NULL columns,
         * are bound without a null check and are read with getDouble without isNull, so a null
         * never reaches or leaves these fields.
         */
        public final static Property StartDegree = new Property(6, double.class, "startDegree", false, "START_DEGREE");
        public final static Property EndDegree = new Property(7, double.class, "endDegree", false, "END_DEGREE");
        public final static Property MeterSign = new Property(8, String.class, "meterSign", false, "METER_SIGN");
        public final static Property MeterName = new Property(9, String.class, "meterName", false, "METER_NAME");
        public final static Property Ratio = new Property(10, double.class, "ratio", false, "RATIO");
        public final static Property ExtraDosage = new Property(11, double.class, "extraDosage", false, "EXTRA_DOSAGE");
        public final static Property OldDosage = new Property(12, double.class, "oldDosage", false, "OLD_DOSAGE");
        public final static Property Dosage = new Property(13, double.class, "dosage", false, "DOSAGE");
        public final static Property MeterSource = new Property(14, String.class, "meterSource", false, "METER_SOURCE");
        public final static Property UserName = new Property(15, String.class, "userName", false, "USER_NAME");
        public final static Property ListDate = new Property(16, String.class, "listDate", false, "LIST_DATE");
        /**
         * PRICE is a TEXT column like AMOUNT, so ordering or comparing on it through QueryBuilder
         * compares text rather than numbers; for example "10" sorts before "9".
         */
        public final static Property Price = new Property(17, String.class, "price", false, "PRICE");
        public final static Property ResDosage = new Property(18, double.class, "resDosage", false, "RES_DOSAGE");
        public final static Property CommId = new Property(19, String.class, "commId", false, "COMM_ID");
        public final static Property MeterId = new Property(20, String.class, "meterId", false, "METER_ID");
        public final static Property PublicMeterId = new Property(21, String.class, "publicMeterId", false, "PUBLIC_METER_ID");
        public final static Property ResourceId = new Property(22, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property CustomerId = new Property(23, String.class, "customerId", false, "CUSTOMER_ID");
        public final static Property Amount = new Property(24, String.class, "amount", false, "AMOUNT");
        /**
         * ActiveStatus and ActionType are primitive ints stored as INTEGER NOT NULL. They are
         * bound with bindLong and read back with getInt.
         */
        public final static Property ActiveStatus = new Property(25, int.class, "activeStatus", false, "ACTIVE_STATUS");
        public final static Property ThisListDate = new Property(26, String.class, "thisListDate", false, "THIS_LIST_DATE");
        public final static Property ThisEndDegree = new Property(27, String.class, "thisEndDegree", false, "THIS_END_DEGREE");
        public final static Property NewStartDegree = new Property(28, String.class, "newStartDegree", false, "NEW_START_DEGREE");
        public final static Property NewEndDegree = new Property(29, String.class, "newEndDegree", false, "NEW_END_DEGREE");
        public final static Property ActionType = new Property(30, int.class, "actionType", false, "ACTION_TYPE");
        /**
         * The boolean is stored as INTEGER NOT NULL holding 1 or 0. On read, any nonzero value
         * counts as true.
         */
        public final static Property IsUpload = new Property(31, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    /**
     * Builds the DAO from the table configuration alone and passes no DaoSession to AbstractDao.
     */
    public MeterReaderRoomBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the owning DaoSession to
     * AbstractDao.
     */
    public MeterReaderRoomBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The keyword carries its own trailing space, so the concatenation yields CREATE TABLE IF
        // NOT EXISTS "METER_READER_ROOM_BEAN". Without it the statement is a plain CREATE TABLE,
        // which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; for example ACTIVE_STATUS is the
        // 26th column, ordinal 25. In SQLite, "_id" INTEGER PRIMARY KEY aliases the rowid, so
        // inserting a row with a NULL id makes SQLite assign one. Each primitive field gets a NOT
        // NULL column and each String field a nullable TEXT column.
        db.execSQL("CREATE TABLE " + constraint + "\"METER_READER_ROOM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: dbId
                "\"METER_BOX_ID\" TEXT," + // 1: meterBoxId
                "\"RESOURCE_NAME\" TEXT," + // 2: resourceName
                "\"CUSTOMER_NAME\" TEXT," + // 3: customerName
                "\"METER_TYPE\" TEXT," + // 4: meterType
                "\"METER_CLASS\" TEXT," + // 5: meterClass
                "\"START_DEGREE\" REAL NOT NULL ," + // 6: startDegree
                "\"END_DEGREE\" REAL NOT NULL ," + // 7: endDegree
                "\"METER_SIGN\" TEXT," + // 8: meterSign
                "\"METER_NAME\" TEXT," + // 9: meterName
                "\"RATIO\" REAL NOT NULL ," + // 10: ratio
                "\"EXTRA_DOSAGE\" REAL NOT NULL ," + // 11: extraDosage
                "\"OLD_DOSAGE\" REAL NOT NULL ," + // 12: oldDosage
                "\"DOSAGE\" REAL NOT NULL ," + // 13: dosage
                "\"METER_SOURCE\" TEXT," + // 14: meterSource
                "\"USER_NAME\" TEXT," + // 15: userName
                "\"LIST_DATE\" TEXT," + // 16: listDate
                "\"PRICE\" TEXT," + // 17: price
                "\"RES_DOSAGE\" REAL NOT NULL ," + // 18: resDosage
                "\"COMM_ID\" TEXT," + // 19: commId
                "\"METER_ID\" TEXT," + // 20: meterId
                "\"PUBLIC_METER_ID\" TEXT," + // 21: publicMeterId
                "\"RESOURCE_ID\" TEXT," + // 22: resourceId
                "\"CUSTOMER_ID\" TEXT," + // 23: customerId
                "\"AMOUNT\" TEXT," + // 24: amount
                "\"ACTIVE_STATUS\" INTEGER NOT NULL ," + // 25: activeStatus
                "\"THIS_LIST_DATE\" TEXT," + // 26: thisListDate
                "\"THIS_END_DEGREE\" TEXT," + // 27: thisEndDegree
                "\"NEW_START_DEGREE\" TEXT," + // 28: newStartDegree
                "\"NEW_END_DEGREE\" TEXT," + // 29: newEndDegree
                "\"ACTION_TYPE\" INTEGER NOT NULL ," + // 30: actionType
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 31: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true,
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"METER_READER_ROOM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into statement parameters 1 to 32, in Properties order.
     * SQLite parameters are 1-based, so each index is the ordinal plus one; for example,
     * meterBoxId with ordinal 1 goes to parameter 2 and isUpload with ordinal 31 goes to parameter
     * 32.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MeterReaderRoomBean entity) {
        // Clearing first matters because statements are reused across entities. A null String
        // field is skipped rather than bound, and it is only this clear that leaves its parameter
        // NULL instead of holding the previous entity's value.
        stmt.clearBindings();
 
        // When dbId is null, parameter 1 stays NULL, and on insert SQLite picks a new rowid for
        // the INTEGER PRIMARY KEY column.
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String meterBoxId = entity.getMeterBoxId();
        if (meterBoxId != null) {
            stmt.bindString(2, meterBoxId);
        }
 
        String resourceName = entity.getResourceName();
        if (resourceName != null) {
            stmt.bindString(3, resourceName);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(4, customerName);
        }
 
        String meterType = entity.getMeterType();
        if (meterType != null) {
            stmt.bindString(5, meterType);
        }
 
        String meterClass = entity.getMeterClass();
        if (meterClass != null) {
            stmt.bindString(6, meterClass);
        }
        // Primitive doubles are bound on every call with no null check, matching the NOT NULL
        // columns 7 and 8.
        stmt.bindDouble(7, entity.getStartDegree());
        stmt.bindDouble(8, entity.getEndDegree());
 
        String meterSign = entity.getMeterSign();
        if (meterSign != null) {
            stmt.bindString(9, meterSign);
        }
 
        String meterName = entity.getMeterName();
        if (meterName != null) {
            stmt.bindString(10, meterName);
        }
        // Parameters 11 to 14 are the four consecutive double properties, ordinals 10 to 13, bound
        // in that order.
        stmt.bindDouble(11, entity.getRatio());
        stmt.bindDouble(12, entity.getExtraDosage());
        stmt.bindDouble(13, entity.getOldDosage());
        stmt.bindDouble(14, entity.getDosage());
 
        String meterSource = entity.getMeterSource();
        if (meterSource != null) {
            stmt.bindString(15, meterSource);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }
 
        String listDate = entity.getListDate();
        if (listDate != null) {
            stmt.bindString(17, listDate);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
        // resDosage sits between two String groups, so its parameter 19 must stay aligned with
        // ordinal 18.
        stmt.bindDouble(19, entity.getResDosage());
 
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(20, commId);
        }
 
        String meterId = entity.getMeterId();
        if (meterId != null) {
            stmt.bindString(21, meterId);
        }
 
        String publicMeterId = entity.getPublicMeterId();
        if (publicMeterId != null) {
            stmt.bindString(22, publicMeterId);
        }
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(23, resourceId);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(24, customerId);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(25, amount);
        }
        // The int is widened to long because the statement only offers bindLong for integer
        // values.
        stmt.bindLong(26, entity.getActiveStatus());
 
        String thisListDate = entity.getThisListDate();
        if (thisListDate != null) {
            stmt.bindString(27, thisListDate);
        }
 
        String thisEndDegree = entity.getThisEndDegree();
        if (thisEndDegree != null) {
            stmt.bindString(28, thisEndDegree);
        }
 
        String newStartDegree = entity.getNewStartDegree();
        if (newStartDegree != null) {
            stmt.bindString(29, newStartDegree);
        }
 
        String newEndDegree = entity.getNewEndDegree();
        if (newEndDegree != null) {
            stmt.bindString(30, newEndDegree);
        }
        stmt.bindLong(31, entity.getActionType());
        // The boolean becomes 1 or 0, which readEntity turns back into a boolean with != 0.
        stmt.bindLong(32, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * Same layout and null handling as the DatabaseStatement overload above, but for the platform
     * SQLiteStatement type. A change to either overload has to be repeated in the other, or rows
     * written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeterReaderRoomBean entity) {
        // Needed for the same reason as in the other overload: a reused statement would otherwise
        // keep stale values in the parameters of skipped null fields.
        stmt.clearBindings();
 
        Long dbId = entity.getDbId();
        if (dbId != null) {
            stmt.bindLong(1, dbId);
        }
 
        String meterBoxId = entity.getMeterBoxId();
        if (meterBoxId != null) {
            stmt.bindString(2, meterBoxId);
        }
 
        String resourceName = entity.getResourceName();
        if (resourceName != null) {
            stmt.bindString(3, resourceName);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(4, customerName);
        }
 
        String meterType = entity.getMeterType();
        if (meterType != null) {
            stmt.bindString(5, meterType);
        }
 
        String meterClass = entity.getMeterClass();
        if (meterClass != null) {
            stmt.bindString(6, meterClass);
        }
        stmt.bindDouble(7, entity.getStartDegree());
        stmt.bindDouble(8, entity.getEndDegree());
 
        String meterSign = entity.getMeterSign();
        if (meterSign != null) {
            stmt.bindString(9, meterSign);
        }
 
        String meterName = entity.getMeterName();
        if (meterName != null) {
            stmt.bindString(10, meterName);
        }
        stmt.bindDouble(11, entity.getRatio());
        stmt.bindDouble(12, entity.getExtraDosage());
        stmt.bindDouble(13, entity.getOldDosage());
        stmt.bindDouble(14, entity.getDosage());
 
        String meterSource = entity.getMeterSource();
        if (meterSource != null) {
            stmt.bindString(15, meterSource);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(16, userName);
        }
 
        String listDate = entity.getListDate();
        if (listDate != null) {
            stmt.bindString(17, listDate);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(18, price);
        }
        stmt.bindDouble(19, entity.getResDosage());
 
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(20, commId);
        }
 
        String meterId = entity.getMeterId();
        if (meterId != null) {
            stmt.bindString(21, meterId);
        }
 
        String publicMeterId = entity.getPublicMeterId();
        if (publicMeterId != null) {
            stmt.bindString(22, publicMeterId);
        }
 
        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(23, resourceId);
        }
 
        String customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindString(24, customerId);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(25, amount);
        }
        stmt.bindLong(26, entity.getActiveStatus());
 
        String thisListDate = entity.getThisListDate();
        if (thisListDate != null) {
            stmt.bindString(27, thisListDate);
        }
 
        String thisEndDegree = entity.getThisEndDegree();
        if (thisEndDegree != null) {
            stmt.bindString(28, thisEndDegree);
        }
 
        String newStartDegree = entity.getNewStartDegree();
        if (newStartDegree != null) {
            stmt.bindString(29, newStartDegree);
        }
 
        String newEndDegree = entity.getNewEndDegree();
        if (newEndDegree != null) {
            stmt.bindString(30, newEndDegree);
        }
        stmt.bindLong(31, entity.getActionType());
        // Parameter 32 is the last one, matching the 32 columns declared in createTable.
        stmt.bindLong(32, entity.getIsUpload() ? 1L: 0L);
    }

    /**
     * Reads only the key column, which is the first column of this entity's block in the row.
     * offset is where that block starts in the cursor; with a plain select of this table it is 0.
     * A NULL key gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MeterReaderRoomBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, so the arguments must follow
        // that constructor's parameter order as well as the column order. Nullable columns are
        // checked with isNull so that NULL becomes Java null and not 0 or an empty string. Columns
        // for primitives are read directly. For example, with offset 5, customerName (ordinal 3)
        // comes from cursor column 8.
        MeterReaderRoomBean entity = new MeterReaderRoomBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dbId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // meterBoxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // resourceName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // customerName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // meterType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // meterClass
            cursor.getDouble(offset + 6), // startDegree
            cursor.getDouble(offset + 7), // endDegree
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // meterSign
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // meterName
            cursor.getDouble(offset + 10), // ratio
            cursor.getDouble(offset + 11), // extraDosage
            cursor.getDouble(offset + 12), // oldDosage
            cursor.getDouble(offset + 13), // dosage
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // meterSource
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // userName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // listDate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // price
            cursor.getDouble(offset + 18), // resDosage
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // commId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // meterId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // publicMeterId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // resourceId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // customerId
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // amount
            cursor.getInt(offset + 25), // activeStatus
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // thisListDate
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // thisEndDegree
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // newStartDegree
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // newEndDegree
            cursor.getInt(offset + 30), // actionType
            cursor.getShort(offset + 31) != 0 // isUpload
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MeterReaderRoomBean entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets and
        // null handling as the constructor-based readEntity. This lets an instance already held by
        // a caller be refreshed in place without allocating a new one.
        entity.setDbId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeterBoxId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setResourceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeterType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeterClass(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Primitive setters receive getDouble directly with no isNull check, relying on the NOT
        // NULL columns.
        entity.setStartDegree(cursor.getDouble(offset + 6));
        entity.setEndDegree(cursor.getDouble(offset + 7));
        entity.setMeterSign(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMeterName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRatio(cursor.getDouble(offset + 10));
        entity.setExtraDosage(cursor.getDouble(offset + 11));
        entity.setOldDosage(cursor.getDouble(offset + 12));
        entity.setDosage(cursor.getDouble(offset + 13));
        entity.setMeterSource(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUserName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setListDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setResDosage(cursor.getDouble(offset + 18));
        entity.setCommId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMeterId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPublicMeterId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setResourceId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCustomerId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAmount(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // activeStatus and actionType, at ordinals 25 and 30, are read as ints, matching bindLong
        // on the write side.
        entity.setActiveStatus(cursor.getInt(offset + 25));
        entity.setThisListDate(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setThisEndDegree(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setNewStartDegree(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setNewEndDegree(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setActionType(cursor.getInt(offset + 30));
        // Same nonzero-means-true rule as in the other readEntity.
        entity.setIsUpload(cursor.getShort(offset + 31) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MeterReaderRoomBean entity, long rowId) {
        // rowId is the id SQLite reports for the inserted row. Because "_id" is INTEGER PRIMARY
        // KEY, that rowid is the key value. Storing it lets the entity, inserted with a null dbId,
        // afterwards carry its real key. For example, if the row is inserted as rowid 42, both
        // dbId and the returned key become 42.
        entity.setDbId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MeterReaderRoomBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDbId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MeterReaderRoomBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null entity throws
        // NullPointerException. A non-null entity with dbId still null, such as one not yet
        // inserted, returns false.
        return entity.getDbId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returns the constant true for every entity; the answer does not depend on any field.
        return true;
    }
    
}
