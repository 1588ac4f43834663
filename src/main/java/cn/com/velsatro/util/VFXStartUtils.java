package cn.com.velsatro.util;

import android.content.Context;

import cn.com.velsatro.bean.util.AppJumpDefModelBean;

public class VFXStartUtils {

    /** Opens the page a push message or banner points at (see AppJumpDefModelUtils). */
    public static void openActivity(Context context, AppJumpDefModelBean bean) {
        // Entry point for Java callers, reaching the Kotlin object through INSTANCE.
        AppJumpDefModelUtils.INSTANCE.openActivity(context, bean);
    }
}
