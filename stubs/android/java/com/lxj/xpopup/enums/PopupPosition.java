// Stand-in for XPopup's PopupPosition: where a drawer or attached popup appears.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
