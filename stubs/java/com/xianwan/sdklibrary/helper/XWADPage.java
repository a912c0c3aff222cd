// Stand-in for the Xianwan ad-wall SDK: builds the ad-wall page link (app id, user sign,
// device id, OAID, page type, md5 sign) and opens it in a browser.
package com.xianwan.sdklibrary.helper;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.xianwan.sdklibrary.utils.MD5Utils;
import com.xianwan.sdklibrary.utils.Utils;
import com.xianwan.sdklibrary.utils.XWConfigManager;

public class XWADPage {

    private static final String AD_WALL_PAGE = "https://h5.17xianwan.com/adwall/index";

    public static void jumpToAD(XWADPageConfig config) {
        Application app = XWConfigManager.getApplication();
        String deviceId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getADLink(config, deviceId)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    public static String getADLink(XWADPageConfig config, String deviceId) {
        Utils.checkNotNull(config, "config can not be null");
        String appId = Utils.getNotNull(XWConfigManager.getXWAppID());
        String appSecret = Utils.getNotNull(XWConfigManager.getXWAppSecret());
        String appSign = Utils.getNotNull(config.getAppSign());
        String oaid = Utils.getNotNull(config.getMsaOAID());
        String pageType = String.valueOf(config.getPageType());
        deviceId = Utils.getNotNull(deviceId);
        String sign = MD5Utils.md5(appId + appSign + deviceId + oaid + pageType + appSecret).toLowerCase();
        return AD_WALL_PAGE
                + "?appid=" + Uri.encode(appId)
                + "&appsign=" + Uri.encode(appSign)
                + "&deviceid=" + Uri.encode(deviceId)
                + "&msaoaid=" + Uri.encode(oaid)
                + "&pagetype=" + pageType
                + "&sign=" + sign;
    }
}
