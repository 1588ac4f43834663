// Stand-in for XPopup's BottomPopupView: a popup at the bottom of the screen that can be dragged down to close.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected void applyPosition(LayoutParams lp) {
        if (popupInfo.popupWidth <= 0) lp.width = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected boolean canDragToDismiss() {
        return true;
    }
}
