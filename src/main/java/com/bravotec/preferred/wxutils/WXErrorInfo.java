package com.bravotec.preferred.wxutils;

/**
 * Plain holder for a WeChat error reply: a numeric errcode and errmsg text.
 */
public class WXErrorInfo {
    public int errcode;
    public String errmsg;
}
