/*
 * Formats prices with the ￥ sign and two decimals, so 3.5 gives ￥3.50; negative zero is mapped to
 * 0 so it prints without a minus sign.
 */
package com.cysarex.huikuan.utils;

import java.text.DecimalFormat;

public class PriceFormatUtils {
    public static String formatPrice(double price) {
        return new DecimalFormat("￥0.00").format(price == 0 ? 0 : price);
    }
}
