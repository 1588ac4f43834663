// Stand-in for XPopup's DrawerPopupView: a full-height panel at the left or (PopupPosition.Right) right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return (popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL;
    }

    @Override
    protected void applyPosition(LayoutParams lp) {
        lp.height = LayoutParams.MATCH_PARENT;
    }
}
