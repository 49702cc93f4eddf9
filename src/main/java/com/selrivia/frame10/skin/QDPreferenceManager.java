/*
 * Stores skin settings in an MMKV store with the id "setting". These are the selected skin index,
 * boolean and int flags under keys the caller gives, and a colour bean saved as JSON with Gson.
 * The static init opens the store and moves the default SharedPreferences into it. It must run
 * before any instance method, because the singleton returned by getInstance works only through
 * that static field. Each getter returns a fixed default when its key is absent.
 */
package com.selrivia.frame10.skin;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.tencent.mmkv.MMKV;

public class QDPreferenceManager {
    public static final String IS_SWITCH_SYSTEM_SKIN_INDEX = "isSwitchSystem";
    public static final String IS_Light_Dark_SKIN_INDEX = "isLightDark";
    public static final String IS_SKIN_COLOR_INDEX = "isSkinColor";
    private static final String KEY_JSON = "key_json";
    private static final String APP_SKIN_INDEX = "app_skin_index";
    private static final String SETTING = "setting";
    private static MMKV mmkv;

    public static void init() {
        mmkv = MMKV.mmkvWithID(SETTING);

        migrateSharedPreferences();
    }

    private QDPreferenceManager() {

    }

    /**
     * The instance holds no state of its own; every call reads or writes the static mmkv field set
     * by init.
     */
    public static QDPreferenceManager getInstance() {
        return QDPreferenceManagerHolder.sQDPreferenceManager;
    }

    private static void migrateSharedPreferences() {

        //迁移getDefaultSharedPreferences内容到MMKV
        SharedPreferences oldSP = PreferenceManager.getDefaultSharedPreferences(SmartLinkApplication.getFrameApplication().getApplicationContext());
        mmkv.importFromSharedPreferences(oldSP);
        oldSP.edit().clear().apply();  // 清除旧的 SharedPreferences 数据

        //清除SETTING旧数据
        SharedPreferences appSettingsSP = SmartLinkApplication.getFrameApplication().getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        appSettingsSP.edit().clear().apply();
    }

    public void setSkinIndex(int index) {
        mmkv.encode(APP_SKIN_INDEX, index);
    }

    public int getSkinIndex() {
        // With no stored index this yields SKIN_GREEN_LIGHT (2).
        return mmkv.decodeInt(APP_SKIN_INDEX, QDSkinManager.SKIN_GREEN_LIGHT);
    }

    public void setSkinIndexBoolean(String key, boolean isSwitchSystemSkinIndex) {
        mmkv.encode(key, isSwitchSystemSkinIndex);
    }

    public boolean getSkinIndexBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    public boolean getSkinIndexBooleanDefaultTrue(String key) {
        return mmkv.decodeBool(key, true);
    }

    public void setSkinIndexInt(String key, int Index) {
        mmkv.encode(key, Index);
    }

    public int getSkinIndexInt(String key) {
        // An absent int key reads as 1.
        return mmkv.decodeInt(key, 1);
    }

    public void saveSkinColorBean(SkinManageBean skinManageBean) {
        // A null bean is ignored, leaving any previously saved JSON in place.
        if (skinManageBean == null) return;
        String skinManageBeanJson = new Gson().toJson(skinManageBean);
        mmkv.encode(KEY_JSON, skinManageBeanJson);
    }

    public SkinManageBean getSkinColorBean() {
        String skinManageBeanJson = mmkv.decodeString(KEY_JSON);
        // Missing or empty JSON yields a new bean with every field 0 rather than null.
        if (skinManageBeanJson == null || skinManageBeanJson.isEmpty())
            return new SkinManageBean();
        return new Gson().fromJson(skinManageBeanJson, SkinManageBean.class);
    }

    /**
     * This holder class is loaded on the first getInstance call, so the class loader creates the
     * singleton lazily.
     */
    private static final class QDPreferenceManagerHolder {
        private static final QDPreferenceManager sQDPreferenceManager = new QDPreferenceManager();
    }
}
