// Stand-in for the Xianwan ad-wall SDK: debug log, written to android.util.Log while
// XWAdSdk.showLOG(true) is on.
package com.xianwan.sdklibrary.utils;

import android.util.Log;

public class LogUtil {

    private static boolean sEnabled;

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void d(String tag, String msg) {
        if (sEnabled) {
            Log.d(tag, msg);
        }
    }
}
