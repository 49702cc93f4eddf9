package com.calmeto.blesdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Permission checks of the BLE SDK.
 */
public class BleSdkPermissionUtils {

    private static final BleSdkPermissionUtils INSTANCE = new BleSdkPermissionUtils();

    public static BleSdkPermissionUtils getInstance() {
        return INSTANCE;
    }

    /** Android 12 (S) and later, where BLE needs the nearby-devices permissions. */
    public boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** True when every given permission is granted. */
    public boolean verifyPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
