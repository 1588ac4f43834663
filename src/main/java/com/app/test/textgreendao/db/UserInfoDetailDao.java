/*
 * Maps UserInfoDetail objects to rows of the USER_INFO_DETAIL SQLite table for the greenDAO
 * framework. createTable and dropTable manage the schema. Each bindValues overload writes an
 * entity's fields into statement slots 1 to 21, and readKey and the two readEntity methods read
 * them back from cursor columns offset+0 to offset+20. After an insert, updateKeyAfterInsert
 * copies the new row id into the entity. Four places list the same column order: the Properties
 * ordinals, the CREATE TABLE columns, the bind indexes (ordinal + 1) and the cursor offsets
 * (offset + ordinal), so a column added or moved in one must be changed in all four.
 */
package com.app.test.textgreendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import cn.com.velsatro.bean.page.common.UserInfoDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is the "_id" column; a null id means the entity has not been inserted yet.
 */
public class UserInfoDetailDao extends AbstractDao<UserInfoDetail,Long>{

    /**
     * Must equal the quoted table name written out in createTable and dropTable, which repeat it
     * rather than using this constant.
     */
    public static final String TABLENAME = "USER_INFO_DETAIL";

    /**
     * Builds a DAO without a session, for use where no DaoSession is available.
     */
    public UserInfoDetailDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds a DAO tied to a DaoSession, which is passed on to AbstractDao.
     */
    public UserInfoDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Each Property's first argument is its column ordinal, used directly as the cursor offset and
     * plus one as the statement bind index. The fourth argument marks the primary key, and the
     * last is the SQL column name.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as the primary key, and it maps to the "_id" column
         * rather than an upper-case name.
         */
        public final static Property Id = new Property(0,Long.class,"id",true,"_id");
        public final static Property UserId = new Property(1,String.class,"userId",false,"USER_ID");
        public final static Property CrmUserId = new Property(2,String.class,"crmUserId",false,"CRM_USER_ID");
        public final static Property UserHead = new Property(3, String.class, "userHead", false, "USER_HEAD");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property LoginToken = new Property(5, String.class, "loginToken", false, "LOGIN_TOKEN");
        public final static Property UserType = new Property(6, String.class, "userType", false, "USER_TYPE");
        public final static Property UserTel = new Property(7, String.class, "userTel", false, "USER_TEL");
        public final static Property AccountCd = new Property(8, String.class, "accountCd", false, "ACCOUNT_CD");
        public final static Property Mt4Token = new Property(9, String.class, "mt4Token", false, "MT4_TOKEN");
        public final static Property Mt4State = new Property(10, String.class, "mt4State", false, "MT4_STATE");
        public final static Property CountryCode = new Property(11, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property AreaCode = new Property(12, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AccountDealType = new Property(13, String.class, "accountDealType", false, "ACCOUNT_DEAL_TYPE");
        public final static Property Platform = new Property(14, String.class, "platform", false, "PLATFORM");
        public final static Property AccountNickName = new Property(15, String.class, "accountNickName", false, "ACCOUNT_NICK_NAME");
        public final static Property ServerId = new Property(16, String.class, "serverId", false, "SERVER_ID");
        public final static Property AccountCurrency = new Property(17, String.class, "accountCurrency", false, "ACCOUNT_CURRENCY");
        public final static Property SmsCodeIds = new Property(18, String.class, "smsCodeIds", false, "SMS_CODE_IDS");
        /**
         * This is the only primitive property, so its column is NOT NULL and the bind and read
         * code skip null checks for it.
         */
        public final static Property OpenAccountType = new Property(19, int.class, "openAccountType", false, "OPEN_ACCOUNT_TYPE");
        public final static Property XToken = new Property(20, String.class, "xToken", false, "X_TOKEN");

    }


    /**
     * With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on an
     * existing table does nothing; with false, SQLite reports an error if the table already
     * exists.
     */
    public static void createTable(Database db, boolean ifNotExists){
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must follow the Properties ordinals. AUTOINCREMENT lets SQLite
        // assign "_id" when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint +
                "\"USER_INFO_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"USER_ID\" TEXT," +
                "\"CRM_USER_ID\" TEXT," +
                "\"USER_HEAD\" TEXT," +
                "\"EMAIL\" TEXT," +
                "\"LOGIN_TOKEN\" TEXT," +
                "\"USER_TYPE\" TEXT," +
                "\"USER_TEL\" TEXT," +
                "\"ACCOUNT_CD\" TEXT," +
                "\"MT4_TOKEN\" TEXT," +
                "\"MT4_STATE\" TEXT," +
                "\"COUNTRY_CODE\" TEXT," +
                "\"AREA_CODE\" TEXT," +
                "\"ACCOUNT_DEAL_TYPE\" TEXT," +
                "\"PLATFORM\" TEXT," +
                "\"ACCOUNT_NICK_NAME\" TEXT," +
                "\"SERVER_ID\" TEXT," +
                "\"ACCOUNT_CURRENCY\" TEXT," +
                "\"SMS_CODE_IDS\" TEXT," +
                "\"OPEN_ACCOUNT_TYPE\" INTEGER NOT NULL ," +
                "\"X_TOKEN\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this builds DROP TABLE IF EXISTS "USER_INFO_DETAIL", which does not
        // fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_DETAIL\"";
        db.execSQL(sql);
    }

    /**
     * This overload takes greenDAO's Database statement wrapper. The SQLiteStatement overload
     * below must bind the same values at the same indexes, or inserts would differ depending on
     * which statement type is used.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoDetail entity) {
        // Nulls are skipped rather than bound, so without clearing, a reused statement would keep
        // the previous entity's value in any slot whose field is now null.
        stmt.clearBindings();

        // A null id leaves slot 1 as NULL, so SQLite assigns the next AUTOINCREMENT key on insert.
        Long id = entity.getId();
        if(null != id){
            stmt.bindLong(1,id);
        }

        // Each string field follows the same pattern: it is bound only when non-null, and
        // otherwise the cleared slot inserts SQL NULL.
        String userId = entity.getUserId();
        if(null != userId){
            stmt.bindString(2,userId);
        }

        String crmUserId = entity.getCrmUserId();
        if(null != crmUserId){
            stmt.bindString(3,crmUserId);
        }

        String userHead = entity.getUserHead();
        if (null != userHead) {
            stmt.bindString(4, userHead);
        }

        String email = entity.getEmail();
        if (null != email) {
            stmt.bindString(5, email);
        }

        String loginToken = entity.getLoginToken();
        if (null != loginToken) {
            stmt.bindString(6, loginToken);
        }

        String userType = entity.getUserType();
        if (null != userType) {
            stmt.bindString(7, userType);
        }

        String userTel = entity.getUserTel();
        if (null != userTel) {
            stmt.bindString(8, userTel);
        }

        String accountCd = entity.getAccountCd();
        if (null != accountCd) {
            stmt.bindString(9, accountCd);
        }

        String mt4Token = entity.getMt4Token();
        if (null != mt4Token) {
            stmt.bindString(10, mt4Token);
        }

        String mt4State = entity.getMt4State();
        if (null != mt4State) {
            stmt.bindString(11, mt4State);
        }

        String countryCode = entity.getCountryCode();
        if (null != countryCode) {
            stmt.bindString(12, countryCode);
        }

        String areaCode = entity.getAreaCode();
        if (null != areaCode) {
            stmt.bindString(13, areaCode);
        }

        String accountDealType = entity.getAccountDealType();
        if (null != accountDealType) {
            stmt.bindString(14, accountDealType);
        }

        String platform = entity.getPlatform();
        if (null != platform) {
            stmt.bindString(15, platform);
        }

        String accountNickName = entity.getAccountNickName();
        if (null != accountNickName) {
            stmt.bindString(16, accountNickName);
        }

        String serverId = entity.getServerId();
        if (null != serverId) {
            stmt.bindString(17, serverId);
        }

        String accountCurrency = entity.getAccountCurrency();
        if (null != accountCurrency) {
            stmt.bindString(18, accountCurrency);
        }

        String smsCodeIds = entity.getSmsCodeIds();
        if (null != smsCodeIds) {
            stmt.bindString(19, smsCodeIds);
        }

        // The int is widened to long and always bound, because the column is NOT NULL; for
        // example, openAccountType 2 stores 2.
        stmt.bindLong(20, entity.getOpenAccountType());

        String xToken = entity.getXToken();
        if (null != xToken) {
            stmt.bindString(21, xToken);
        }
    }

    /**
     * This overload works on the platform SQLiteStatement. Any change to indexes or fields must be
     * copied from the Database overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoDetail entity) {
        // Clearing first keeps values from an earlier entity out of the slots that are skipped for
        // null fields.
        stmt.clearBindings();

        Long id = entity.getId();
        if (null != id) {
            stmt.bindLong(1, id);
        }

        String userId = entity.getUserId();
        if (null != userId) {
            stmt.bindString(2, userId);
        }

        String crmUserId = entity.getCrmUserId();
        if (null != crmUserId) {
            stmt.bindString(3, crmUserId);
        }

        String userHead = entity.getUserHead();
        if (null != userHead) {
            stmt.bindString(4, userHead);
        }

        String email = entity.getEmail();
        if (null != email) {
            stmt.bindString(5, email);
        }

        String loginToken = entity.getLoginToken();
        if (null != loginToken) {
            stmt.bindString(6, loginToken);
        }

        String userType = entity.getUserType();
        if (null != userType) {
            stmt.bindString(7, userType);
        }

        String userTel = entity.getUserTel();
        if (null != userTel) {
            stmt.bindString(8, userTel);
        }

        String accountCd = entity.getAccountCd();
        if (null != accountCd) {
            stmt.bindString(9, accountCd);
        }

        String mt4Token = entity.getMt4Token();
        if (null != mt4Token) {
            stmt.bindString(10, mt4Token);
        }

        String mt4State = entity.getMt4State();
        if (null != mt4State) {
            stmt.bindString(11, mt4State);
        }

        String countryCode = entity.getCountryCode();
        if (null != countryCode) {
            stmt.bindString(12, countryCode);
        }

        String areaCode = entity.getAreaCode();
        if (null != areaCode) {
            stmt.bindString(13, areaCode);
        }

        String accountDealType = entity.getAccountDealType();
        if (null != accountDealType) {
            stmt.bindString(14, accountDealType);
        }

        String platform = entity.getPlatform();
        if (null != platform) {
            stmt.bindString(15, platform);
        }

        String accountNickName = entity.getAccountNickName();
        if (null != accountNickName) {
            stmt.bindString(16, accountNickName);
        }

        String serverId = entity.getServerId();
        if (null != serverId) {
            stmt.bindString(17, serverId);
        }

        String accountCurrency = entity.getAccountCurrency();
        if (null != accountCurrency) {
            stmt.bindString(18, accountCurrency);
        }

        String smsCodeIds = entity.getSmsCodeIds();
        if (null != smsCodeIds) {
            stmt.bindString(19, smsCodeIds);
        }

        // This is bound unconditionally, as in the other overload, to satisfy the NOT NULL column.
        stmt.bindLong(20, entity.getOpenAccountType());

        String xToken = entity.getXToken();
        if (null != xToken) {
            stmt.bindString(21, xToken);
        }
    }

    /**
     * The key sits in the first of this entity's columns. The offset lets the entity's columns
     * start partway through a wider row; for example, offset 5 reads the id from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(0 + offset) ? null : Long.valueOf(cursor.getLong(offset + 0));

    }

    @Override
    public UserInfoDetail readEntity(Cursor cursor, int offset) {
        // Creates a new entity through the all-fields constructor, so the argument order must
        // match that constructor's parameters. Each nullable column is checked with isNull first,
        // because getString and getLong cannot signal SQL NULL. openAccountType uses getInt
        // directly because its column is NOT NULL.
        return new UserInfoDetail(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)),//id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),//userId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),//crmUserId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),//userHead
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),//email
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),//loginToken
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),//userType
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),//userTel
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),// accountCd
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),// mt4Token
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),// mt4State
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),// countryCode
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),// areaCode
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),// accountDealType
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14),// platform
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),// accountNickName
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16),// serverId
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17),// accountCurrency
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18),// smsCodeIds
                cursor.getInt(offset + 19),// openAccountType
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // xToken
        );
    }

    /**
     * Refreshes an existing object in place instead of allocating one, overwriting every field,
     * the id included, from columns offset+0 to offset+20.
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoDetail entity, int offset) {
        entity.setId(cursor.isNull(offset+0)?null:Long.valueOf(cursor.getLong(offset+0)));
        entity.setUserId(cursor.isNull(offset+1)?null:cursor.getString(offset+1));
        entity.setCrmUserId(cursor.isNull(offset+2)?null:cursor.getString(offset+2));
        entity.setUserHead(cursor.isNull(offset+3)?null:cursor.getString(offset+3));//userHead
        entity.setEmail(cursor.isNull(offset+4)?null:cursor.getString(offset+4));//email
        entity.setLoginToken(cursor.isNull(offset+5)?null:cursor.getString(offset+5));//loginToken
        entity.setUserType(cursor.isNull(offset+6)?null:cursor.getString(offset+6));//userType
        entity.setUserTel(cursor.isNull(offset+7)?null:cursor.getString(offset+7));//userTel
        entity.setAccountCd(cursor.isNull(offset+8)?null:cursor.getString(offset+8));//accountCd
        entity.setMt4Token(cursor.isNull(offset+9)?null:cursor.getString(offset+9));//mt4Token
        entity.setMt4State(cursor.isNull(offset+10)?null:cursor.getString(offset+10));//mt4State
        entity.setCountryCode(cursor.isNull(offset+11)?null:cursor.getString(offset+11));//countryCode
        entity.setAreaCode(cursor.isNull(offset+12)?null:cursor.getString(offset+12));//areaCode
        entity.setAccountDealType(cursor.isNull(offset+13)?null:cursor.getString(offset+13));//accountDealType
        entity.setPlatform(cursor.isNull(offset+14)?null:cursor.getString(offset+14));//platform
        entity.setAccountNickName(cursor.isNull(offset+15)?null:cursor.getString(offset+15));//accountNickName
        entity.setServerId(cursor.isNull(offset+16)?null:cursor.getString(offset+16));//serverId
        entity.setAccountCurrency(cursor.isNull(offset+17)?null:cursor.getString(offset+17));//accountCurrency
        entity.setSmsCodeIds(cursor.isNull(offset+18)?null:cursor.getString(offset+18));//smsCodeIds
        // No null check is made here, matching the NOT NULL column definition.
        entity.setOpenAccountType(cursor.getInt(offset+19));//openAccountType
        entity.setXToken(cursor.isNull(offset+20)?null:cursor.getString(offset+20));// xToken
    }

    /**
     * SQLite's new row id becomes the entity's id, so getKey and hasKey see the stored key
     * afterwards. For example, inserting the first entity with a null id into an empty table
     * yields rowId 1, and the entity's id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserInfoDetail entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity as well as for an entity whose id is null.
     */
    @Override
    public Long getKey(UserInfoDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId without a null check, so the entity passed in must not be
     * null.
     */
    @Override
    public boolean hasKey(UserInfoDetail entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks this entity type as updatable, which AbstractDao checks before allowing
     * update operations.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
