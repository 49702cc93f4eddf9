/*
 * Stores lists of objects as JSON strings in a multi-process MMKV store, under keys chosen by the
 * caller. init must run before any other method, because it creates the static mmkv instance they
 * all use, and it also moves entries from a SharedPreferences file of the same name into MMKV.
 * setBeanData serialises a whole list with Gson, and getBeanData rebuilds it element by element
 * for a given class.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class DevicePreferencesUtils {
    private static final String PROJECT_NAME = "com.ybyg.main";

    private static MMKV mmkv;

    public DevicePreferencesUtils() {
    }

    public static void init() {
        mmkv = MMKV.mmkvWithID(PROJECT_NAME, MMKV.MULTI_PROCESS_MODE);
        migrateSharedPreferences();
    }

    // moves old SharedPreferences entries into MMKV and clears the old store
    private static void migrateSharedPreferences() {
        SharedPreferences sp = SmartValueApplication.getFrameApplication().getSharedPreferences(PROJECT_NAME, Context.MODE_MULTI_PROCESS);
        mmkv.importFromSharedPreferences(sp);
        // Because the old file is cleared after import, later init calls import nothing and cannot
        // overwrite newer MMKV values.
        sp.edit().clear().apply();
    }

    public static void clearBeanData() {
        mmkv.clearAll();
    }


    public static <T> void setBeanData(final String key, List<T> list) {
        // A blank key, or a null or empty list, is ignored, so saving an empty list leaves the old
        // value in place; only clearBeanData removes stored data.
        if (TextUtils.isEmpty(key) || list == null || list.isEmpty())
            return;
        mmkv.encode(key, new Gson().toJson(list));
    }


    public static <T> List<T> getBeanData(final String key, Class<T> tClass) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return list;
        }
        String strValue = mmkv.decodeString(key, null);
        if (strValue == null || strValue.isEmpty()) {
            return list;
        }
        Gson gson = new Gson();
        try {
            // Each element is decoded with the explicit class, because the generic type T cannot
            // be recovered at runtime.
            JsonArray arry = new JsonParser().parse(strValue).getAsJsonArray();
            for (JsonElement jsonElement : arry) {
                list.add(gson.fromJson(jsonElement, tClass));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }

}
