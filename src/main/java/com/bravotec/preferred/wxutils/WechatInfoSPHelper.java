package com.bravotec.preferred.wxutils;

import com.bravotec.preferred.mvvm.utils.SPUtils;

/**
 * WeChat user info kept in SPUtils after a sign-in; "" when unset.
 */
public class WechatInfoSPHelper {

    public static String getWechatUserNickname() {
        return SPUtils.getInstance().getString("wechat_nickname");
    }

    public static String getWechatOpenid() {
        return SPUtils.getInstance().getString("wechat_openid");
    }

    public static String getWechatUserHeadImageUrl() {
        return SPUtils.getInstance().getString("wechat_headimgurl");
    }
}
