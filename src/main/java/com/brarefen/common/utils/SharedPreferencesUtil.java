/*
 * Static helpers over the private "common_config" preferences file. Each call fetches the file
 * from the given context, and the privacy flag and the int values share that one file.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The base library's stored settings.
 */
public class SharedPreferencesUtil {
    private static final String NAME = "common_config";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Whether the user has agreed to the privacy policy; false until setArgeePrivacy(true).
     */
    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        // apply writes to disk in the background, but getArgeePrivacy in the same process sees the
        // new value at once.
        prefs(context).edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    /**
     * Keys share one space with the privacy flag. An int stored under "agree_privacy" would make
     * getBoolean throw a ClassCastException.
     */
    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
