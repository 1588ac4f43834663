// Stand-in for XPopup's AttachPopupView: a popup placed under (or, PopupPosition.Top, above) its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void applyPosition(LayoutParams lp) {
        if (popupInfo.atView == null) return;
        int[] at = new int[2];
        popupInfo.atView.getLocationOnScreen(at);
        lp.leftMargin = at[0];
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = getResources().getDisplayMetrics().heightPixels - at[1] + popupInfo.offsetY;
        } else {
            lp.topMargin = at[1] + popupInfo.atView.getHeight() + popupInfo.offsetY;
        }
    }

    @Override
    public BasePopupView show() {
        doMeasure();
        return super.show();
    }
}
