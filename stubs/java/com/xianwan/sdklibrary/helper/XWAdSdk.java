// Stand-in for the Xianwan ad-wall SDK: init keeps the app id and secret for XWConfigManager;
// showLOG switches LogUtil output.
package com.xianwan.sdklibrary.helper;

import android.app.Application;

import com.xianwan.sdklibrary.utils.LogUtil;
import com.xianwan.sdklibrary.utils.XWConfigManager;

public class XWAdSdk {

    public static void init(Application application, String appId, String appSecret) {
        XWConfigManager.init(application, appId, appSecret);
    }

    public static void showLOG(boolean show) {
        LogUtil.setEnabled(show);
    }
}
