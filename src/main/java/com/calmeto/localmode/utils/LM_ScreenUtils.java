package com.calmeto.localmode.utils;

import android.content.Context;

/**
 * Screen size in pixels, for sizing the local-mode popups.
 */
public class LM_ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
