// Stand-in for XPopup's BasePopupView: shows the getImplLayoutId() layout over the activity in a Dialog (or, in view mode, in its decor view) and runs the popup lifecycle.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;
    private View popupImplView;
    private boolean created;
    private boolean isShow;
    private float dragStartY = -1;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Gravity of the implementation view inside the full-window container. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected View onCreateImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return isShow;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (isShow) return this;
        if (!created) {
            popupImplView = onCreateImplView();
            addView(popupImplView);
            doMeasure();
            if (popupInfo.borderRadius > 0) clipCorners(popupImplView, popupInfo.borderRadius);
            onCreate();
            created = true;
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        attach();
        isShow = true;
        animateIn();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!isShow) return;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (dialog != null) dialog.dismiss();
        else if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        isShow = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            if (dialog != null) dialog.setContentView(new View(getContext()));
            dialog = null;
            removeAllViews();
            popupImplView = null;
            created = false;
        }
    }

    /** Applies the builder's size and position settings to the implementation view again. */
    public void doMeasure() {
        if (popupImplView == null) return;
        ViewGroup.LayoutParams src = popupImplView.getLayoutParams();
        LayoutParams lp = src instanceof LayoutParams ? (LayoutParams) src
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
        if (popupInfo.popupHeight > 0) lp.height = popupInfo.popupHeight;
        lp.gravity = getPopupGravity();
        applyPosition(lp);
        popupImplView.setLayoutParams(lp);
    }

    protected void applyPosition(LayoutParams lp) {
    }

    private void attach() {
        Activity activity = XPopupUtils.context2Activity(this);
        if (popupInfo.isViewMode && activity != null) {
            if (getParent() == null) ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            setOnKeyListener((v, keyCode, event) -> onBack(keyCode, event));
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity != null ? activity : getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> onBack(keyCode, event));
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                if (popupInfo.navigationBarColor != 0) window.setNavigationBarColor(popupInfo.navigationBarColor);
                if (popupInfo.hasStatusBarShadow) window.setStatusBarColor(SHADOW_COLOR);
                if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= 26) {
                    View decor = window.getDecorView();
                    decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }
        }
        dialog.show();
    }

    private boolean onBack(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
        return true;
    }

    private void animateIn() {
        if (popupInfo.popupAnimation != PopupAnimation.ScrollAlphaFromTop) return;
        popupImplView.setPivotY(0);
        popupImplView.setScaleY(0);
        popupImplView.setAlpha(0);
        popupImplView.animate().scaleY(1).alpha(1).setDuration(250).start();
    }

    private static void clipCorners(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    protected boolean canDragToDismiss() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        int heightSpec = heightMeasureSpec;
        if (max > 0 && MeasureSpec.getSize(heightMeasureSpec) > max) {
            heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /** A tap outside the popup dismisses it; a bottom popup can be dragged down to dismiss. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (popupImplView == null) return super.onTouchEvent(event);
        Rect rect = new Rect();
        popupImplView.getHitRect(rect);
        boolean inside = rect.contains((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = inside && canDragToDismiss() && popupInfo.enableDrag ? event.getY() : -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragStartY >= 0) popupImplView.setTranslationY(Math.max(0, event.getY() - dragStartY));
                return true;
            case MotionEvent.ACTION_UP:
                if (dragStartY >= 0) {
                    boolean far = popupImplView.getTranslationY() > popupImplView.getHeight() / 3f;
                    popupImplView.setTranslationY(0);
                    dragStartY = -1;
                    if (far) dismiss();
                } else if (!inside && popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
                return true;
            default:
                return true;
        }
    }
}
