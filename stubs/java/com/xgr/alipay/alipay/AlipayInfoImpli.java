// Stand-in for the EasyPay library: the signed order string for the Alipay channel.
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
