// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the options an XPopup.Builder hands to the popup it shows.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean autoOpenSoftInput;
    public boolean autoFocusEditText = true;
    public boolean isViewMode;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public int maxWidth;
    public int popupWidth;
    public int offsetX;
    public int offsetY;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition = PopupPosition.Left;
    public XPopupCallback xPopupCallback;
}
