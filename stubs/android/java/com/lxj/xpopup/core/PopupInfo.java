// Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDestroyOnDismiss;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean isDarkTheme;
    public boolean isLightNavigationBar;
    public int navigationBarColor;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public int offsetY;
    public float borderRadius;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public SimpleCallback xPopupCallback;
}
