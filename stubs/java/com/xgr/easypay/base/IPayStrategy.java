// Stand-in for the EasyPay library: a payment channel (Alipay, WeChat) taking pay info of type T.
package com.xgr.easypay.base;

public interface IPayStrategy<T> {
}
