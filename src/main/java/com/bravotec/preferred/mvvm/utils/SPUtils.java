package com.bravotec.preferred.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value store: one SharedPreferences file on Utils.getContext().
 */
public final class SPUtils {
    private static final String SP_NAME = "spUtils";
    private final SharedPreferences sp;

    private SPUtils() {
        sp = Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
