package com.calmeto.ble.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the app's system settings page so the user can grant a permanently denied permission.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
