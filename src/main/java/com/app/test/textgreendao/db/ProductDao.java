/*
 * Maps Product objects to and from the SQLite table PRODUCT for greenDAO, with one column per
 * entity field and _id as the long primary key. Properties gives each column an ordinal that the
 * CREATE TABLE column order, the 1-based statement bind indexes (ordinal plus one) and the cursor
 * read offsets (offset plus ordinal) all follow, so these four places must change together. On
 * insert, bindValues fills a statement from a Product, and updateKeyAfterInsert writes the new row
 * id back into it. On query, readKey and the two readEntity methods rebuild or refill a Product
 * from a cursor row. Nullable columns are the Long id and the four String fields, while every
 * numeric column is NOT NULL.
 */
package com.app.test.textgreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.velsatro.common.greendao.Product;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT".
*/
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * Table name, matching the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PRODUCT";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Constructor arguments are ordinal, Java type, entity property name, primary-key flag and
         * column name; only Id has the flag set, and its column is _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NameEn = new Property(1, String.class, "nameEn", false, "NAME_EN");
        public final static Property NameCn = new Property(2, String.class, "nameCn", false, "NAME_CN");
        public final static Property Enable = new Property(3, int.class, "enable", false, "ENABLE");
        public final static Property Bid = new Property(4, float.class, "bid", false, "BID");
        public final static Property Ask = new Property(5, float.class, "ask", false, "ASK");
        public final static Property BidType = new Property(6, int.class, "bidType", false, "BID_TYPE");
        public final static Property AskType = new Property(7, int.class, "askType", false, "ASK_TYPE");
        public final static Property MaxPrice = new Property(8, float.class, "maxPrice", false, "MAX_PRICE");
        public final static Property MinPrice = new Property(9, float.class, "minPrice", false, "MIN_PRICE");
        public final static Property Open = new Property(10, float.class, "open", false, "OPEN");
        public final static Property Rose = new Property(11, float.class, "rose", false, "ROSE");
        /**
         * Maxvolume is declared int but Minvolume float, so their columns are INTEGER and REAL
         * respectively, and readEntity uses getInt and getFloat to match.
         */
        public final static Property Maxvolume = new Property(12, int.class, "maxvolume", false, "MAXVOLUME");
        public final static Property Minvolume = new Property(13, float.class, "minvolume", false, "MINVOLUME");
        public final static Property Digits = new Property(14, int.class, "digits", false, "DIGITS");
        /**
         * Pips is the only double field; the rest of the decimal fields are float and are read
         * back with getFloat.
         */
        public final static Property Pips = new Property(15, double.class, "pips", false, "PIPS");
        public final static Property Maxpips = new Property(16, int.class, "maxpips", false, "MAXPIPS");
        public final static Property Minpips = new Property(17, int.class, "minpips", false, "MINPIPS");
        public final static Property Contractsize = new Property(18, int.class, "contractsize", false, "CONTRACTSIZE");
        public final static Property Currency = new Property(19, String.class, "currency", false, "CURRENCY");
        public final static Property MarginCurrency = new Property(20, String.class, "marginCurrency", false, "MARGIN_CURRENCY");
        public final static Property Stopslevel = new Property(21, float.class, "stopslevel", false, "STOPSLEVEL");
        public final static Property Leverage = new Property(22, float.class, "leverage", false, "LEVERAGE");
        public final static Property Marginpercent = new Property(23, float.class, "marginpercent", false, "MARGINPERCENT");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "PRODUCT", so a
        // second call on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in ordinal order: the trailing number comment on each line is the
        // Property ordinal, the bind index is that number plus one, and the cursor position is
        // offset plus that number. _id is INTEGER PRIMARY KEY, so in SQLite it is the row id, and
        // inserting NULL there makes SQLite pick a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME_EN\" TEXT," + // 1: nameEn
                "\"NAME_CN\" TEXT," + // 2: nameCn
                "\"ENABLE\" INTEGER NOT NULL ," + // 3: enable
                "\"BID\" REAL NOT NULL ," + // 4: bid
                "\"ASK\" REAL NOT NULL ," + // 5: ask
                "\"BID_TYPE\" INTEGER NOT NULL ," + // 6: bidType
                "\"ASK_TYPE\" INTEGER NOT NULL ," + // 7: askType
                "\"MAX_PRICE\" REAL NOT NULL ," + // 8: maxPrice
                "\"MIN_PRICE\" REAL NOT NULL ," + // 9: minPrice
                "\"OPEN\" REAL NOT NULL ," + // 10: open
                "\"ROSE\" REAL NOT NULL ," + // 11: rose
                "\"MAXVOLUME\" INTEGER NOT NULL ," + // 12: maxvolume
                "\"MINVOLUME\" REAL NOT NULL ," + // 13: minvolume
                "\"DIGITS\" INTEGER NOT NULL ," + // 14: digits
                "\"PIPS\" REAL NOT NULL ," + // 15: pips
                "\"MAXPIPS\" INTEGER NOT NULL ," + // 16: maxpips
                "\"MINPIPS\" INTEGER NOT NULL ," + // 17: minpips
                "\"CONTRACTSIZE\" INTEGER NOT NULL ," + // 18: contractsize
                "\"CURRENCY\" TEXT," + // 19: currency
                "\"MARGIN_CURRENCY\" TEXT," + // 20: marginCurrency
                "\"STOPSLEVEL\" REAL NOT NULL ," + // 21: stopslevel
                "\"LEVERAGE\" REAL NOT NULL ," + // 22: leverage
                "\"MARGINPERCENT\" REAL NOT NULL );"); // 23: marginpercent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error instead of
        // passing silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // Clearing first resets every parameter to NULL, so a skipped bind for a null field stores
        // NULL instead of a value left from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, letting SQLite assign the row id that
        // updateKeyAfterInsert later copies into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(2, nameEn);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
        // From here the primitive fields are bound without null checks; ints go through bindLong
        // and floats widen to double through bindDouble, matching the NOT NULL INTEGER and REAL
        // columns.
        stmt.bindLong(4, entity.getEnable());
        stmt.bindDouble(5, entity.getBid());
        stmt.bindDouble(6, entity.getAsk());
        stmt.bindLong(7, entity.getBidType());
        stmt.bindLong(8, entity.getAskType());
        stmt.bindDouble(9, entity.getMaxPrice());
        stmt.bindDouble(10, entity.getMinPrice());
        stmt.bindDouble(11, entity.getOpen());
        stmt.bindDouble(12, entity.getRose());
        stmt.bindLong(13, entity.getMaxvolume());
        stmt.bindDouble(14, entity.getMinvolume());
        stmt.bindLong(15, entity.getDigits());
        stmt.bindDouble(16, entity.getPips());
        stmt.bindLong(17, entity.getMaxpips());
        stmt.bindLong(18, entity.getMinpips());
        stmt.bindLong(19, entity.getContractsize());
 
        // Example of the index rule: currency has ordinal 19, so it binds at index 20 and is read
        // back at offset + 19.
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(20, currency);
        }
 
        String marginCurrency = entity.getMarginCurrency();
        if (marginCurrency != null) {
            stmt.bindString(21, marginCurrency);
        }
        stmt.bindDouble(22, entity.getStopslevel());
        stmt.bindDouble(23, entity.getLeverage());
        stmt.bindDouble(24, entity.getMarginpercent());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        // Same bindings as the DatabaseStatement overload above, but for the platform
        // SQLiteStatement; a column change needs the same edit in both methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nameEn = entity.getNameEn();
        if (nameEn != null) {
            stmt.bindString(2, nameEn);
        }
 
        String nameCn = entity.getNameCn();
        if (nameCn != null) {
            stmt.bindString(3, nameCn);
        }
        stmt.bindLong(4, entity.getEnable());
        stmt.bindDouble(5, entity.getBid());
        stmt.bindDouble(6, entity.getAsk());
        stmt.bindLong(7, entity.getBidType());
        stmt.bindLong(8, entity.getAskType());
        stmt.bindDouble(9, entity.getMaxPrice());
        stmt.bindDouble(10, entity.getMinPrice());
        stmt.bindDouble(11, entity.getOpen());
        stmt.bindDouble(12, entity.getRose());
        stmt.bindLong(13, entity.getMaxvolume());
        stmt.bindDouble(14, entity.getMinvolume());
        stmt.bindLong(15, entity.getDigits());
        stmt.bindDouble(16, entity.getPips());
        stmt.bindLong(17, entity.getMaxpips());
        stmt.bindLong(18, entity.getMinpips());
        stmt.bindLong(19, entity.getContractsize());
 
        String currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(20, currency);
        }
 
        String marginCurrency = entity.getMarginCurrency();
        if (marginCurrency != null) {
            stmt.bindString(21, marginCurrency);
        }
        stmt.bindDouble(22, entity.getStopslevel());
        stmt.bindDouble(23, entity.getLeverage());
        stmt.bindDouble(24, entity.getMarginpercent());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; offset lets those columns start partway
        // through a wider cursor row, and a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order of Product, which must match the ordinals; only
        // the five nullable columns are checked with isNull, and the other columns are NOT NULL,
        // so they are read directly.
        Product entity = new Product(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nameEn
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameCn
            cursor.getInt(offset + 3), // enable
            cursor.getFloat(offset + 4), // bid
            cursor.getFloat(offset + 5), // ask
            cursor.getInt(offset + 6), // bidType
            cursor.getInt(offset + 7), // askType
            cursor.getFloat(offset + 8), // maxPrice
            cursor.getFloat(offset + 9), // minPrice
            cursor.getFloat(offset + 10), // open
            cursor.getFloat(offset + 11), // rose
            cursor.getInt(offset + 12), // maxvolume
            cursor.getFloat(offset + 13), // minvolume
            cursor.getInt(offset + 14), // digits
            cursor.getDouble(offset + 15), // pips
            cursor.getInt(offset + 16), // maxpips
            cursor.getInt(offset + 17), // minpips
            cursor.getInt(offset + 18), // contractsize
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // currency
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // marginCurrency
            cursor.getFloat(offset + 21), // stopslevel
            cursor.getFloat(offset + 22), // leverage
            cursor.getFloat(offset + 23) // marginpercent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        // Refills an existing Product in place rather than allocating one, using the same offsets
        // and null checks as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNameEn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameCn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnable(cursor.getInt(offset + 3));
        entity.setBid(cursor.getFloat(offset + 4));
        entity.setAsk(cursor.getFloat(offset + 5));
        entity.setBidType(cursor.getInt(offset + 6));
        entity.setAskType(cursor.getInt(offset + 7));
        entity.setMaxPrice(cursor.getFloat(offset + 8));
        entity.setMinPrice(cursor.getFloat(offset + 9));
        entity.setOpen(cursor.getFloat(offset + 10));
        entity.setRose(cursor.getFloat(offset + 11));
        entity.setMaxvolume(cursor.getInt(offset + 12));
        entity.setMinvolume(cursor.getFloat(offset + 13));
        entity.setDigits(cursor.getInt(offset + 14));
        entity.setPips(cursor.getDouble(offset + 15));
        entity.setMaxpips(cursor.getInt(offset + 16));
        entity.setMinpips(cursor.getInt(offset + 17));
        entity.setContractsize(cursor.getInt(offset + 18));
        entity.setCurrency(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMarginCurrency(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStopslevel(cursor.getFloat(offset + 21));
        entity.setLeverage(cursor.getFloat(offset + 22));
        entity.setMarginpercent(cursor.getFloat(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        // Because _id is the SQLite row id, the rowId from the insert equals the stored _id; it is
        // written into the entity and returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Product entity) {
        // A null entity yields null here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Product entity) {
        // True once the entity has an id, whether set by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; Product is changed in place through its setters, such as by
        // updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
    
}
