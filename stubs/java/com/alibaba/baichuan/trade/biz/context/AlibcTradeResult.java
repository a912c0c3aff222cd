// Stand-in for the Alibaba Baichuan trade SDK: a finished trade's result kind.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {

    public enum ResultType {
        PAY
    }

    public ResultType resultType;
}
