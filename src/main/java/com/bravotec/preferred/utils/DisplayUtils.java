/*
 * Converts between dp and px using the display density, and reports the screen size in pixels.
 */
package com.bravotec.preferred.utils;

import android.content.Context;

/**
 * dp/px conversion and screen size in pixels.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which is 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Also rounded to nearest: 100 px at density 3.0 gives 33.3 + 0.5, which is 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
