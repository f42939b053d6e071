/*
 * Stand-in for the TwinklingRefreshLayout library's density helper
 * (com.lcodecore.tkrefreshlayout.utils.DensityUtil; not served).
 */
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {

    /** dp to whole pixels at the display's density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
