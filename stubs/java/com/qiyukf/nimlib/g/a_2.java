/*
 * Stand-in for an internal log helper of the Qiyu customer-service SDK (com.qiyukf.nimlib.g.a_2),
 * called by com.qiyukf.unicorn.i: writes an error line to the system log.
 */
package com.qiyukf.nimlib.g;

import android.util.Log;

public class a_2 {

    public static void b(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
