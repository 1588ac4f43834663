package cn.com.velsatro.common.greendao.dbUtils;

import android.content.Context;

import cn.com.velsatro.MyApplication;

import cn.com.velsatro.bean.common.greendao.DealLogInfo;
import cn.com.velsatro.bean.common.greendao.StAccountInfoDetail;
import cn.com.velsatro.bean.page.common.UserInfoDetail;

import com.app.test.textgreendao.db.DaoMaster;
import com.app.test.textgreendao.db.DaoSession;
import com.app.test.textgreendao.db.DealLogInfoDao;

import java.util.List;

/**
 * The app's greenDAO database: one row for the logged-in user, one for the copy-trading (ST)
 * account, and the API journal. The user and ST rows always exist, so callers can update them.
 */
public class DbManager {

    private static final String DB_NAME = "velsatro.db";
    private static final DbManager INSTANCE = new DbManager();

    private DaoSession daoSession;
    private UserInfoDetail userInfo;
    private StAccountInfoDetail stAccountInfo;

    public static DbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Reopening drops the cached rows so they are read again through the new session.
     */
    public synchronized void initGreenDao(Context context) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored rows do not survive a schema upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
        userInfo = null;
        stAccountInfo = null;
    }

    public synchronized DaoSession getDao() {
        // MyApplication reads the user (SensorsDataUtils.init) before it calls initGreenDao.
        if (daoSession == null) initGreenDao(MyApplication.getContext());
        return daoSession;
    }

    /**
     * Synchronized with the other accessors so two threads cannot both insert the first row.
     */
    public synchronized UserInfoDetail getUserInfo() {
        if (userInfo == null) {
            // With several rows only the first returned is used. With none, an empty row is
            // inserted so later updates have a row to write to.
            List<UserInfoDetail> rows = getDao().getUserInfoDetailDao().queryBuilder().limit(1).list();
            if (rows.isEmpty()) {
                userInfo = new UserInfoDetail();
                getDao().getUserInfoDetailDao().insert(userInfo);
            } else {
                userInfo = rows.get(0);
            }
        }
        return userInfo;
    }

    public synchronized StAccountInfoDetail getStAccountInfo() {
        if (stAccountInfo == null) {
            List<StAccountInfoDetail> rows = getDao().getStAccountInfoDetailDao().queryBuilder().limit(1).list();
            if (rows.isEmpty()) {
                stAccountInfo = new StAccountInfoDetail();
                getDao().getStAccountInfoDetailDao().insert(stAccountInfo);
            } else {
                stAccountInfo = rows.get(0);
            }
        }
        return stAccountInfo;
    }

    /** Forgets the logged-in user; the next getUserInfo() returns a fresh, logged-out row. */
    public synchronized void loginOut() {
        // Every user row is deleted, so the next getUserInfo inserts a new empty one.
        getDao().getUserInfoDetailDao().deleteAll();
        userInfo = null;
    }

    /** Forgets the copy-trading account. */
    public synchronized void stLoginOut() {
        getDao().getStAccountInfoDetailDao().deleteAll();
        stAccountInfo = null;
    }

    public void insertLog(DealLogInfo log) {
        getDao().getDealLogInfoDao().insert(log);
    }

    /** Journal entries whose date contains dateStr (dd/MM/yyyy), newest first. */
    public List<DealLogInfo> retrieveLogByLatest(String dateStr) {
        // dateStr may match anywhere in Date, and % or _ inside it act as LIKE wildcards.
        // Descending Id gives newest first only while ids grow in insert order.
        return getDao().getDealLogInfoDao().queryBuilder()
                .where(DealLogInfoDao.Properties.Date.like("%" + dateStr + "%"))
                .orderDesc(DealLogInfoDao.Properties.Id)
                .list();
    }
}
