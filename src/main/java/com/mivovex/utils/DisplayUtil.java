/*
 * Sizes and places a dialog's window by rewriting its layout attributes.
 */
package com.mivovex.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class DisplayUtil {

    /**
     * Centres the dialog and makes it 85% of the screen width.
     */
    public static void setAttribute(Context context, Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080-pixel-wide display gives 918 pixels; the cast drops any fraction.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
