/*
 * Holds the WeChat app id and app secret as public, non-final static strings, so any code can
 * reassign them.
 */
package com.bravotec.preferred.wxutils;

public class UserConstants {
    public static String WECHAT_APPIDS = "YOUR_WECHAT_APP_ID";
    public static String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
}
