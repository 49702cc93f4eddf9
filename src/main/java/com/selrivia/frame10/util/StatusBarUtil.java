package com.selrivia.frame10.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarUtil {

    /**
     * Status bar in the colour resource, darkened by alpha (0 = pure colour).
     */
    public static void setStatusBarColor(Activity activity, int colorRes, float alpha) {
        ImmersionBar.with(activity).statusBarColor(colorRes, alpha).init();
    }
}
