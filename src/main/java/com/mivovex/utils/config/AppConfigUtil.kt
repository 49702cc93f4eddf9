package com.mivovex.utils.config

import android.content.Context
import android.util.Log

/**
 * Remote config (Shiply) entry point. The remote config service can't be reached here, so no
 * flag is fetched: MMKVUtil's flags keep what is stored locally (off by default).
 */
object AppConfigUtil {
    private const val TAG = "AppConfigUtil"
    private var deviceId: String? = null

    @JvmStatic
    fun initShiply(context: Context, appId: String, appKey: String, deviceId: String) {
        this.deviceId = deviceId
        Log.i(TAG, "remote config not available; local flags in use")
    }

    /**
     * Asks for the flags again with the user's group; nothing to fetch without the service.
     */
    @JvmStatic
    fun refreshGuid(isSpecialUser: Boolean) {
        Log.i(TAG, "refreshGuid $isSpecialUser for $deviceId")
    }
}
