/*
 * Measures how much vertical room a popup has below a view: the real screen height, minus the
 * view's height, its top edge on screen and the navigation bar height.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import com.calmeto.wificonfig.Link.util.L;
import com.mivovex.utils.newAdd.DensityUtil;

public class ScreenUtils {
    public static int getPopHeight(Context context, View view) {
        if (context == null || view == null) return 0;

        int screenHeight = getScreenHeight(context);
        int viewHeight = view.getHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Example: a 2400 screen, a view 120 tall at y 300 and a navigation bar of 130 give 2400 -
        // 120 - 300 - 130 = 1850.
        int height = screenHeight - viewHeight - location[1] - DensityUtil.getNavigationHeight(context);
        L.e("get screenHeight 》》" + screenHeight);
        L.e("get viewHeight 》》" + viewHeight);
        L.e("get location 》》" + location[1]);
        L.e("get getNavigationHeight 》》" + DensityUtil.getStatusBarHeight(context));
        L.e("get height 》》" + height);
        return height;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when the window service is unavailable. getRealSize counts the full display,
        // including the system bars.
        if (wm == null) return -1;

        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
    
}
