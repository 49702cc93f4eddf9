/*
 * A Robolectric shadow stands in for MMKV here, keeping every store in Java maps. mmkvWithID hands
 * out one MMKV per id from the static STORES map, and each shadowed instance keeps its values in
 * its own map, which the decode calls read back by type. A value stored under one type reads as
 * the default under another: encode(k, 1) followed by decodeBool(k, false) gives false. The
 * @Resetter empties STORES between tests, so later calls create new instances with empty maps.
 */
package com.calmeto.testsupport;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MMKV's native store under Robolectric: each store is an in-memory map. Only the
 * calls the app makes are here.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Every read and write of this map holds its lock.
     */
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private final Map<String, Object> values = new HashMap<>();

    @Implementation
    protected static String initialize(Context context) {
        // Only builds the root path string under the app's files directory; nothing is created or
        // loaded.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    @Implementation
    protected static MMKV mmkvWithID(String id) {
        synchronized (STORES) {
            MMKV mmkv = STORES.get(id);
            if (mmkv == null) {
                // MMKV is built by reflection through its constructor that takes a long; the value
                // passed is the store count plus one, so 1 for the first id and 2 for the second.
                mmkv = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, (long) STORES.size() + 1));
                STORES.put(id, mmkv);
            }
            return mmkv;
        }
    }

    @Implementation
    protected static MMKV mmkvWithID(String id, int mode) {
        // The mode is ignored, so an id maps to the same store whatever mode is given.
        return mmkvWithID(id);
    }

    @Implementation
    protected static MMKV defaultMMKV() {
        // The default store is simply the store with the id mmkv.default.
        return mmkvWithID("mmkv.default");
    }

    @Implementation
    protected boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    @Implementation
    protected boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        // A missing key reads as null, which fails instanceof, so missing keys and keys of another
        // type both give the default.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Implementation
    protected int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    @Implementation
    protected String decodeString(String key) {
        return decodeString(key, null);
    }

    @Implementation
    protected String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected void clearAll() {
        values.clear();
    }

    @Implementation
    protected int importFromSharedPreferences(SharedPreferences preferences) {
        // Copies every entry whatever its type and returns the count; a type that no decode here
        // accepts, such as a Float, reads back only as the default.
        Map<String, ?> all = preferences.getAll();
        values.putAll(all);
        return all.size();
    }

    @Resetter
    public static void reset() {
        synchronized (STORES) {
            // Cleared under the same lock that mmkvWithID uses.
            STORES.clear();
        }
    }
}
