// Stand-in for the Alipay SDK: the result code and return URL of an H5 payment.
package com.alipay.sdk.util;

public class H5PayResultModel {

    private String returnUrl;
    private String resultCode;

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }
}
