package com.bravotec.preferred.wxutils;

/**
 * Receives WeChat sign-in results from WechatHelper: 166 success, 167 failure.
 */
public abstract class WechatObserver {
    public abstract void handleStateChange(int stateCode);
}
