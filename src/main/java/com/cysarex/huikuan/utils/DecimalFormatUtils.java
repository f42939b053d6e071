/*
 * Hands out one shared DecimalFormat that is reset on every call to the given pattern with FLOOR
 * rounding, so "0.00" turns 1.239 into 1.23.
 */
package com.cysarex.huikuan.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtils {
    private static DecimalFormat cachedFormat = null;

    public static DecimalFormat getFormat(String pattern) {
        if (cachedFormat == null) {
            cachedFormat = new DecimalFormat();
        }
        cachedFormat.setRoundingMode(RoundingMode.FLOOR);
        // A caller still holding the returned object sees the pattern of the most recent call.
        cachedFormat.applyPattern(pattern);
        return cachedFormat;
    }
}
