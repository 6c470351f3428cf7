/*
 * Typed get and put helpers over one private preferences file named by NAME, opened from the
 * application on every call. Each getter returns its def argument when the key is absent. Each
 * putter writes with apply(), which updates the in-memory values at once and saves to disk in the
 * background.
 */
package com.zalveren.miaolive.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.miaolive.AppHolder;

/**
 * The app's preferences.
 */
public final class SpUtil {
    static final String NAME = "app_prefs";

    /**
     * Context.getSharedPreferences returns the same cached instance for the same name, so calling
     * this on every access does not reopen the file.
     */
    static SharedPreferences prefs() {
        return AppHolder.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
