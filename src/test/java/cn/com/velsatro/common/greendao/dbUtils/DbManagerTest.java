package cn.com.velsatro.common.greendao.dbUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import cn.com.velsatro.bean.page.common.UserInfoDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import cn.com.velsatro.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user decides the login state, survives a restart and is gone after logout. */
@RunWith(AppTestRunner.class)
public class DbManagerTest {

    private final DbManager db = DbManager.getInstance();

    @Before
    public void setUp() {
        db.initGreenDao(RuntimeEnvironment.getApplication());
    }

    /**
     * initGreenDao runs again, so the checks after restart() see what was stored rather than the
     * objects changed in memory.
     */
    private void restart() {
        db.initGreenDao(RuntimeEnvironment.getApplication());
    }

    @Test
    public void copyTradingLoginIsKeptUntilLogout() {
        assertTrue(TextUtils.isEmpty(db.getUserInfo().getAccountCd()));
        assertFalse(db.getUserInfo().isStLogin());

        // The setters only change the object; each change is written with update before the
        // restart.
        UserInfoDetail user = db.getUserInfo();
        user.setAccountCd("880001");
        // The test expects a stored account code with deal type "5" to count as a copy-trading
        // login; the second test expects type "1" not to.
        user.setAccountDealType("5");
        db.getDao().update(user);
        db.getStAccountInfo().setAccountId("st-1");
        db.getDao().update(db.getStAccountInfo());
        restart();
        assertEquals("880001", db.getUserInfo().getAccountCd());
        assertTrue(db.getUserInfo().isStLogin());
        assertEquals("st-1", db.getStAccountInfo().getAccountId());

        // The checks after the restart expect both the user and the copy-trading account to be
        // cleared, so both logouts run.
        db.loginOut();
        db.stLoginOut();
        restart();
        assertTrue(TextUtils.isEmpty(db.getUserInfo().getAccountCd()));
        assertFalse(db.getUserInfo().isStLogin());
        assertTrue(TextUtils.isEmpty(db.getStAccountInfo().getAccountId()));
    }

    @Test
    public void otherAccountTypeIsNotCopyTrading() {
        UserInfoDetail user = db.getUserInfo();
        user.setAccountCd("880002");
        user.setAccountDealType("1");
        db.getDao().update(user);
        restart();
        assertFalse(db.getUserInfo().isStLogin());
    }
}
