/*
 * Writes error-level log lines, and only after init(true) has turned logging on.
 */
package com.bravotec.preferred.mvvm.utils;

import android.util.Log;

/**
 * Error log that writes to android.util.Log only after init(true).
 */
public final class KLog {
    private static final String TAG = "KLog";
    /**
     * It is false by default, so both e methods do nothing until init(true) is called.
     */
    private static boolean IS_SHOW_LOG = false;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void e(Object msg) {
        if (IS_SHOW_LOG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    /**
     * Logs the objects, separated by spaces, under tag.
     */
    public static void e(String tag, Object... objects) {
        if (IS_SHOW_LOG) {
            StringBuilder sb = new StringBuilder();
            for (Object object : objects) {
                // A space goes only between items, so e("t", "a", 1) logs "a 1". A null item is
                // appended as "null".
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(object);
            }
            Log.e(tag, sb.toString());
        }
    }
}
