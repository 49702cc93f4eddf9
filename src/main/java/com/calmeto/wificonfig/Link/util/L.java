package com.calmeto.wificonfig.Link.util;

import android.util.Log;

/**
 * Debug log of the Wi-Fi set-up module.
 */
public class L {

    private static final String TAG = "WifiConfig";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
