// Stand-in for the EasyPay library: billing is not available here, so every payment is
// answered as failed (nothing is ever paid).
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {

    private static final int CODE_PAY_UNAVAILABLE = -1;

    public static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        callback.failed(CODE_PAY_UNAVAILABLE, "支付服务不可用");
    }
}
