// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation: the values the app passes to Builder.popupAnimation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom, TranslateFromRight
}
