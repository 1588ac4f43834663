package com.app.test.textgreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ST_ACCOUNT_INFO_DETAIL".
 */
public class StAccountInfoDetailDao extends AbstractDao<StAccountInfoDetail, Long> {

    public static final String TABLENAME = "ST_ACCOUNT_INFO_DETAIL";

    /**
     * Ordinals 0 to 12 must match the column order in createTable, the bind indexes minus one, and
     * the cursor offsets in both readEntity methods.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property StToken = new Property(2, String.class, "stToken", false, "ST_TOKEN");
        public final static Property ServerAccountId = new Property(3, String.class, "serverAccountId", false, "SERVER_ACCOUNT_ID");
        public final static Property MasterPortfolioId = new Property(4, String.class, "masterPortfolioId", false, "MASTER_PORTFOLIO_ID");
        public final static Property FollowPortfolioId = new Property(5, String.class, "followPortfolioId", false, "FOLLOW_PORTFOLIO_ID");
        public final static Property NickName = new Property(6, String.class, "nickName", false, "NICK_NAME");
        public final static Property ServerId = new Property(7, String.class, "serverId", false, "SERVER_ID");
        public final static Property CurrencyType = new Property(8, String.class, "currencyType", false, "CURRENCY_TYPE");
        /**
         * Boolean properties live in INTEGER columns: true as 1, false as 0, null as NULL.
         */
        public final static Property IsPublicSignal = new Property(9, Boolean.class, "isPublicSignal", false, "IS_PUBLIC_SIGNAL");
        public final static Property CreatedTime = new Property(10, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property IsStarSignal = new Property(11, Boolean.class, "isStarSignal", false, "IS_STAR_SIGNAL");
        public final static Property StUserId = new Property(12, String.class, "stUserId", false, "ST_USER_ID");
    }

    public StAccountInfoDetailDao(DaoConfig config) {
        super(config);
    }

    public StAccountInfoDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT keeps _id values from being reused. No column is NOT NULL, so every field may
     * be stored as null.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"ST_ACCOUNT_INFO_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT_ID\" TEXT," +
                "\"ST_TOKEN\" TEXT," +
                "\"SERVER_ACCOUNT_ID\" TEXT," +
                "\"MASTER_PORTFOLIO_ID\" TEXT," +
                "\"FOLLOW_PORTFOLIO_ID\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"SERVER_ID\" TEXT," +
                "\"CURRENCY_TYPE\" TEXT," +
                "\"IS_PUBLIC_SIGNAL\" INTEGER," +
                "\"CREATED_TIME\" TEXT," +
                "\"IS_STAR_SIGNAL\" INTEGER," +
                "\"ST_USER_ID\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ST_ACCOUNT_INFO_DETAIL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StAccountInfoDetail entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves the key unbound, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
        String stToken = entity.getStToken();
        if (stToken != null) {
            stmt.bindString(3, stToken);
        }
        String serverAccountId = entity.getServerAccountId();
        if (serverAccountId != null) {
            stmt.bindString(4, serverAccountId);
        }
        String masterPortfolioId = entity.getMasterPortfolioId();
        if (masterPortfolioId != null) {
            stmt.bindString(5, masterPortfolioId);
        }
        String followPortfolioId = entity.getFollowPortfolioId();
        if (followPortfolioId != null) {
            stmt.bindString(6, followPortfolioId);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(8, serverId);
        }
        String currencyType = entity.getCurrencyType();
        if (currencyType != null) {
            stmt.bindString(9, currencyType);
        }
        Boolean isPublicSignal = entity.getIsPublicSignal();
        // A null Boolean is left unbound, so the column holds NULL rather than 0 and reads back as
        // null, not false.
        if (isPublicSignal != null) {
            stmt.bindLong(10, isPublicSignal ? 1L : 0L);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(11, createdTime);
        }
        Boolean isStarSignal = entity.getIsStarSignal();
        if (isStarSignal != null) {
            stmt.bindLong(12, isStarSignal ? 1L : 0L);
        }
        String stUserId = entity.getStUserId();
        if (stUserId != null) {
            stmt.bindString(13, stUserId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StAccountInfoDetail entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }
        String stToken = entity.getStToken();
        if (stToken != null) {
            stmt.bindString(3, stToken);
        }
        String serverAccountId = entity.getServerAccountId();
        if (serverAccountId != null) {
            stmt.bindString(4, serverAccountId);
        }
        String masterPortfolioId = entity.getMasterPortfolioId();
        if (masterPortfolioId != null) {
            stmt.bindString(5, masterPortfolioId);
        }
        String followPortfolioId = entity.getFollowPortfolioId();
        if (followPortfolioId != null) {
            stmt.bindString(6, followPortfolioId);
        }
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(7, nickName);
        }
        String serverId = entity.getServerId();
        if (serverId != null) {
            stmt.bindString(8, serverId);
        }
        String currencyType = entity.getCurrencyType();
        if (currencyType != null) {
            stmt.bindString(9, currencyType);
        }
        Boolean isPublicSignal = entity.getIsPublicSignal();
        if (isPublicSignal != null) {
            stmt.bindLong(10, isPublicSignal ? 1L : 0L);
        }
        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(11, createdTime);
        }
        Boolean isStarSignal = entity.getIsStarSignal();
        if (isStarSignal != null) {
            stmt.bindLong(12, isStarSignal ? 1L : 0L);
        }
        String stUserId = entity.getStUserId();
        if (stUserId != null) {
            stmt.bindString(13, stUserId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start. It is 0 for a plain query and larger when
        // other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StAccountInfoDetail readEntity(Cursor cursor, int offset) {
        return new StAccountInfoDetail(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0,
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0,
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, StAccountInfoDetail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setServerAccountId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMasterPortfolioId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFollowPortfolioId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNickName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setServerId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCurrencyType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any nonzero value reads as true, for example 1 or 2. Only NULL reads as null.
        entity.setIsPublicSignal(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setCreatedTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsStarSignal(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setStUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(StAccountInfoDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StAccountInfoDetail entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(StAccountInfoDetail entity) {
        // An entity without an id has no key, as for one not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
