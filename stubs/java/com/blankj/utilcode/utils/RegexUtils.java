/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves. Only the
 * members the app calls.
 */
package com.blankj.utilcode.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /** A mainland China mobile number: 11 digits, "1" followed by 3-9. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
