// Stand-in for XPopup's PopupPosition: the edge a drawer opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right, Bottom
}
