// Stand-in for the Xianwan ad-wall SDK: small string and null helpers.
package com.xianwan.sdklibrary.utils;

import android.text.TextUtils;

public class Utils {

    public static String getNotNull(String s) {
        return s == null ? "" : s;
    }

    public static String getNotNullDefault(String s, String def) {
        return TextUtils.isEmpty(s) ? def : s;
    }

    public static void checkNotNull(Object o, String msg) {
        if (o == null) {
            throw new NullPointerException(msg);
        }
    }
}
