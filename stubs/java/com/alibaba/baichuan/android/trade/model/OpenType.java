// Stand-in for the Alibaba Baichuan trade SDK: page open types the app names.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    Native
}
