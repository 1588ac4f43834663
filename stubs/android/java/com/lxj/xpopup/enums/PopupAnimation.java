// Stand-in for XPopup's PopupAnimation: the show animation a popup can ask for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop
}
