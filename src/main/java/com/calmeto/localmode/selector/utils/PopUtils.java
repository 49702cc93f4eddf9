/*
 * Computes the vertical space left between the bottom of a text view and the bottom of the screen,
 * so a pop-up shown beneath it can be capped to fit.
 */
package com.calmeto.localmode.selector.utils;

import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class PopUtils {

    /**
     * 获取弹窗可用最大高度
     *
     * @param anchor 弹窗依附的控件
     * @return 控件下方到屏幕底部的可用高度
     */
    public static int getPopHeight(TextView anchor) {
        int screenHeight = ScreenUtils.getScreenHeight();

        int anchorHeight = anchor.getHeight();
        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);

        int statusBarHeight = BarUtils.getStatusBarHeight();

        // Example: screen 2000, anchor 100 tall at top y 300, status bar 60, giving 2000 - 100 -
        // 300 - 60 = 1540.
        int availableHeight = screenHeight - anchorHeight - anchorLocation[1] - statusBarHeight;

        return availableHeight;
    }
}
