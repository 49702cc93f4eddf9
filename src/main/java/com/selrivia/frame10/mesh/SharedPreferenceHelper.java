/*
 * Keeps two app flags, location-ignore and privacy-agreement acceptance, in a multi-process MMKV
 * store. init must run before any getter or setter, because it opens the store into the static
 * field they all use. It then copies the entries of two older SharedPreferences files into that
 * store and clears those files. Setting the agreement both saves the flag and publishes it to a
 * LiveData for observers.
 */
package com.selrivia.frame10.mesh;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.selrivia.frame10.frame.SmartLinkApplication;
import com.tencent.mmkv.MMKV;

public class SharedPreferenceHelper {

    private static final String DEFAULT_NAME = "telink_shared";
    private static final String KEY_LOCATION_IGNORE = "com.telink.bluetooth.light.KEY_LOCATION_IGNORE";
    private static final String KEY_PRIVACY_AGREEMENT = "agreement_accepted";//同意隐私协议
    private static final String APP_SETTINGS_NAME = "app_settings";

    private static MMKV mmkv;

    /**
     * Starts null and is never loaded from storage; only setAgreePrivacyAgreement changes it, so
     * it reflects only choices made in the current process.
     */
    public static MutableLiveData<Boolean> isAgreed = new MutableLiveData<>(null);

    public static void init() {
        mmkv = MMKV.mmkvWithID(DEFAULT_NAME, MMKV.MULTI_PROCESS_MODE);

        migrateSharedPreferences();
    }

    private static void migrateSharedPreferences() {

        // 1. 迁移 DEFAULT_NAME 内容到 MMKV
        SharedPreferences oldSP = SmartLinkApplication.getFrameApplication().getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
        // Because each old file is cleared after its import, a later init imports nothing from it
        // and cannot overwrite newer MMKV values.
        mmkv.importFromSharedPreferences(oldSP);
        oldSP.edit().clear().apply();  // 清除旧的 SharedPreferences 数据

        // 2. 迁移 APP_SETTINGS_NAME 内容到 MMKV
        SharedPreferences appSettingsSP = SmartLinkApplication.getFrameApplication().getSharedPreferences(APP_SETTINGS_NAME, Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(appSettingsSP);
        appSettingsSP.edit().clear().apply();  // 清除旧的 SharedPreferences 数据

    }

    public static boolean isLocationIgnore() {
        return mmkv.decodeBool(KEY_LOCATION_IGNORE, false);
    }


    public static void setLocationIgnore(boolean ignore) {
        mmkv.encode(KEY_LOCATION_IGNORE, ignore);
    }


    public static void setAgreePrivacyAgreement(boolean agree) {
        mmkv.encode(KEY_PRIVACY_AGREEMENT, agree);
        // LiveData.setValue must be called on the main thread, so this setter must be too.
        isAgreed.setValue(agree);
    }

    public static boolean hasAgreePrivacyAgreement() {
        return mmkv.decodeBool(KEY_PRIVACY_AGREEMENT, false);
    }
}
