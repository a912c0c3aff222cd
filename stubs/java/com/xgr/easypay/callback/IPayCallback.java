// Stand-in for the EasyPay library: outcome of EasyPay.pay.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String msg);

    void cancel();
}
