/*
 * Stand-in for the TwinklingRefreshLayout library's density helper (its utils class, reached by
 * the app as com.lcodecore.tkrefreshlayout.b.a_2; not served).
 */
package com.lcodecore.tkrefreshlayout.b;

import android.content.Context;

public class a_2 {

    /** dp2px: dp to whole pixels at the display's density. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
