package com.app.test.textgreendao.db;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import cn.com.velsatro.bean.page.common.UserInfoDetail;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The logged-in user written through one session is read back from the database by the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSessionTest {

    private static DaoSession open(Context context) {
        // Each call opens a new helper and session on the same file, so reading does not go
        // through the first session's cache.
        return new DaoMaster(new DaoMaster.DevOpenHelper(context, "velsatro.db").getWritableDb()).newSession();
    }

    @Test
    public void loggedInUserIsReadBackAfterReopening() {
        Context context = RuntimeEnvironment.getApplication();
        UserInfoDetail user = new UserInfoDetail();
        user.setUserId("10086");
        user.setLoginToken("token-1");
        user.setAccountCd("880001");
        user.setAccountDealType("5");
        user.setOpenAccountType(3);
        user.setXToken("x-1");
        open(context).getUserInfoDetailDao().insert(user);

        List<UserInfoDetail> rows = open(context).getUserInfoDetailDao().loadAll();
        // Exactly one row is expected: only the user inserted above.
        assertEquals(1, rows.size());
        UserInfoDetail read = rows.get(0);
        // The id set on insert must match the one the row is read back with.
        assertEquals(user.getId(), read.getId());
        assertEquals("10086", read.getUserId());
        assertEquals("token-1", read.getLoginToken());
        assertEquals("880001", read.getAccountCd());
        assertEquals("5", read.getAccountDealType());
        assertEquals(3, read.getOpenAccountType());
        assertEquals("x-1", read.getXToken());
    }
}
