/*
 * Initialises the ad SDK once per process with an app id and the app's name, and hands out the
 * SDK's ad manager.
 */
package com.bravotec.preferred.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 初始化与 TTAdManager 入口
 */
public class TTAdManagerHolder {

    /**
     * Guards init: only the first call builds the config and calls TTAdSdk.init, and later calls
     * do nothing.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context));
            sInit = true;
        }
    }

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .appName(AppUtils.getAppName(context))
                .build();
    }
}
