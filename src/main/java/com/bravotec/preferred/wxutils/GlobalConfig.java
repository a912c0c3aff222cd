/*
 * Process-wide static slot for a Context; getAppContext returns null until setAppContext has been
 * called.
 */
package com.bravotec.preferred.wxutils;

import android.content.Context;

public class GlobalConfig {

    private static Context sContext;
    public static void setAppContext(Context context) {
        sContext = context;
    }
    public static Context getAppContext() {
        return sContext;
    }
}
