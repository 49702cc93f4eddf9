package com.mivovex.utils.newAdd;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivovex.utils.UtilsApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * App-wide key/value store on Android SharedPreferences. Strings, booleans and ints are stored as
 * they are; objects are kept serialized (Base64), string lists as JSON.
 */
public class SharedPrefrenceUtils {
    private static final String NAME = "smart_value_sp";

    private static SharedPreferences sp() {
        return UtilsApplication.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        Object value = sp().getAll().get(key); // a value stored by saveInteger reads as its string form
        return value instanceof Integer ? String.valueOf(value) : sp().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveInteger(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static boolean containsKey(String key) {
        return sp().contains(key);
    }

    public static void clear(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * A String is stored as plain text (so getString reads it too); anything else must be
     * Serializable.
     */
    public static void putObject(String key, Object object) {
        if (object == null || object instanceof String) {
            saveString(key, (String) object);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(object);
            oos.close();
            saveString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            Log.e("SharedPrefrenceUtils", "putObject " + key, e);
        }
    }

    /**
     * Returns the stored object, the plain string when the value is text, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key) {
        String value = sp().getString(key, null);
        if (value == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return (T) ois.readObject();
        } catch (Exception e) {
            return (T) value;
        }
    }

    public static void putStringList(String key, List<String> list) {
        saveString(key, new Gson().toJson(list));
    }

    public static List<String> getStringList(String key) {
        String json = sp().getString(key, null);
        return json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
