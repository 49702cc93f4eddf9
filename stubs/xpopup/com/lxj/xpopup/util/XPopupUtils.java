// Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils: screen size in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Screen size in pixels from the display metrics.
 */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
