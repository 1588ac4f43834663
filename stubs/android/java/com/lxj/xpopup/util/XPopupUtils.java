// Stand-in for XPopup's XPopupUtils: finds the Activity behind a view's context.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static Activity context2Activity(View view) {
        return context2Activity(view.getContext());
    }

    public static Activity context2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
