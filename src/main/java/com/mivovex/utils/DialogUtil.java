/*
 * Puts a dialog on screen at most once, after unwrapping its context to find the Activity that
 * owns it.
 */
package com.mivovex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

public class DialogUtil {

    /**
     * Shows the dialog unless its activity is already finishing or destroyed.
     */
    public static void showDialog(Dialog dialog) {
        // A null dialog or one already showing is left alone, so repeated calls never show it
        // twice.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // Peels off wrapper layers such as a ContextThemeWrapper until an Activity turns up or no
        // wrapper is left.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // If no Activity is ever found, this check is skipped and the dialog is shown anyway.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.show();
    }
}
