/*
 * Checks whether a text looks like a simple mobile number.
 */
package com.bravotec.preferred.mvvm.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    //简单手机号: 1开头的11位数字
    private static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        // Null and empty inputs return false before the pattern is tried.
        return input != null && input.length() > 0 && Pattern.matches(REGEX_MOBILE_SIMPLE, input);
    }
}
