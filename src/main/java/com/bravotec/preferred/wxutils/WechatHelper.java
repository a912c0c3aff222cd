package com.bravotec.preferred.wxutils;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat sign-in (微信授权登录). Stand-in: the WeChat OpenSDK and the WeChat app are not part of
 * this build, so authorizeByWechat reports failure (167) to every registered observer at once.
 */
public class WechatHelper {
    private static final int WECHAT_AUTH_FAILED = 167;

    private static WechatHelper sInstance;
    private final List<WechatObserver> observers = new ArrayList<>();

    private WechatHelper() {
    }

    public static synchronized WechatHelper getInstance() {
        if (sInstance == null) {
            sInstance = new WechatHelper();
        }
        return sInstance;
    }

    public void addWechatObserver(WechatObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeWechatObserver(WechatObserver observer) {
        observers.remove(observer);
    }

    public void authorizeByWechat() {
        // 未安装微信 / 无微信 SDK：授权失败
        for (WechatObserver observer : new ArrayList<>(observers)) {
            observer.handleStateChange(WECHAT_AUTH_FAILED);
        }
    }
}
