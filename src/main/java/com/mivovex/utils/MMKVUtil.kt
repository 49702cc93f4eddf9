package com.mivovex.utils

import com.tencent.mmkv.MMKV
import java.util.UUID

/**
 * Feature flags and the device id, kept in the default MMKV store. The flags come from the remote
 * config (AppConfigUtil); a flag nobody stored is off.
 */
object MMKVUtil {
    const val KEY_DEVICE_UUID = "device_uuid"
    const val KEY_LOGIN_COROUTINE = "login_coroutine_enabled"
    const val KEY_HUINENGKEY = "huinengkey_enabled"
    const val KEY_PROJECT = "project_enabled"

    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    /**
     * A random id made on first use and kept from then on.
     */
    @JvmStatic
    fun getDeviceUUID(): String {
        var uuid = mmkv.decodeString(KEY_DEVICE_UUID, null)
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            mmkv.encode(KEY_DEVICE_UUID, uuid)
        }
        return uuid
    }

    fun isLoginCoroutineEnabled(): Boolean = mmkv.decodeBool(KEY_LOGIN_COROUTINE, false)

    fun isHUINENGKEYEnabled(): Boolean = mmkv.decodeBool(KEY_HUINENGKEY, false)

    fun isProjectEnabled(): Boolean = mmkv.decodeBool(KEY_PROJECT, false)
}
