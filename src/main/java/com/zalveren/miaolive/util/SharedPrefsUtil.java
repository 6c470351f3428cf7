package com.zalveren.miaolive.util;

/**
 * Instance access to the app's preferences, the same ones SpUtil reads.
 */
public final class SharedPrefsUtil {
    public static final SharedPrefsUtil instance = new SharedPrefsUtil();

    public boolean getBoolean(String key, boolean def) {
        return SpUtil.getBoolean(key, def);
    }
}
