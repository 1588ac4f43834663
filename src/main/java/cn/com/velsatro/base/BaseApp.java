package cn.com.velsatro.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.velsatro.util.ActivityManagerUtil;

/**
 * Root of the legacy activities: keeps each one in ActivityManagerUtil's stack while it lives, so
 * logout and restart can finish the others.
 */
public class BaseApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, so the stack holds only activities whose base setup has run.
        ActivityManagerUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including recreation; the new instance registers itself again in
        // onCreate.
        ActivityManagerUtil.getInstance().removeActivity(this);
    }
}
