// Stand-in for the JPush push SDK: JPushInterface entry points; push is not available here,
// so set-up calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
