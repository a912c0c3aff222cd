package com.bravotec.preferred.wxutils;

/**
 * Plain holder for WeChat access-token reply fields; it has public fields only, with no logic or
 * checks.
 */
public class WXAccessTokenInfo {
    //access_token	接口调用凭证
    public String access_token;

    //expires_in	access_token接口调用凭证超时时间，单位（秒）
    public int expires_in;

    //openid	授权用户唯一标识
    public String openid;

    public String refresh_token;
    public String scope;
    public String headimgurl;
}
