package com.calmeto.login.util;

import android.app.Activity;

/**
 * The login screens' name for the app's permission page helper.
 */
public class PermissionPageUtils extends com.calmeto.luminous_hpv_lite.util.PermissionPageUtils {
    public PermissionPageUtils(Activity activity) {
        super(activity);
    }
}
