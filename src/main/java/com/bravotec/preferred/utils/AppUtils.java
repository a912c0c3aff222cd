/*
 * Reads the running package's display label and version name through the PackageManager.
 */
package com.bravotec.preferred.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * App name and version read from the PackageManager.
 */
public class AppUtils {

    /**
     * 获取应用名称
     */
    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // getApplicationLabel returns a CharSequence, which toString turns into a plain String.
        return packageManager.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * 获取版本名称，读取失败时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null when the manifest sets none, so the result may be null
            // rather than "".
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
