// Stand-in for XPopup's AttachPopupView: a popup placed under its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        View anchor = popupInfo.atView;
        if (impl == null || anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int x = at[0] - self[0];
        int y = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        impl.layout(x, y, x + impl.getWidth(), y + impl.getHeight());
    }
}
