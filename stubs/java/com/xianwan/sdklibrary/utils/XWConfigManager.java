// Stand-in for the Xianwan ad-wall SDK: holds what XWAdSdk.init was given.
package com.xianwan.sdklibrary.utils;

import android.app.Application;

public class XWConfigManager {

    private static Application sApplication;
    private static String sAppId;
    private static String sAppSecret;

    public static void init(Application application, String appId, String appSecret) {
        sApplication = application;
        sAppId = appId;
        sAppSecret = appSecret;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static String getXWAppID() {
        return sAppId;
    }

    public static String getXWAppSecret() {
        return sAppSecret;
    }
}
