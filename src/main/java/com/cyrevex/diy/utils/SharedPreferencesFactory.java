/*
 * Reads and writes boolean flags in one private preferences file, so all keys share the diy_config
 * file.
 */
package com.cyrevex.diy.utils;

import android.content.Context;

/**
 * The app's stored flags.
 */
public class SharedPreferencesFactory {
    private static final String NAME = "diy_config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply writes asynchronously: getBoolean sees the value at once, but it may reach disk
        // later.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
