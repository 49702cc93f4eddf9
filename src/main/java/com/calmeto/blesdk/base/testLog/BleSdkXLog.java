package com.calmeto.blesdk.base.testLog;

import android.util.Log;

/**
 * Debug log of the BLE SDK.
 */
public class BleSdkXLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
