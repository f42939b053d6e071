/*
 * Reads and writes settings in one private SharedPreferences file. put stores every value as its
 * String.valueOf text. So get returns a String for anything written through put, or defaultValue
 * when the key is absent.
 */
package com.cysarex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置，全部保存在一个文件中。
 */
public class PrefsUtils {

    private static final String FILE_NAME = "huikuan";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultValue) {
        Object value = prefs(context).getAll().get(key);
        return null == value ? defaultValue : value;
    }

    public static void put(Context context, String key, Object value) {
        prefs(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
