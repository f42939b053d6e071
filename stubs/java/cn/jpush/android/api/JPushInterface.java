/*
 * Stand-in for the JPush push service (cn.jpush.android.api.JPushInterface), which no registry
 * serves and whose service can't be had here. It keeps the debug switch, and offers the action and
 * extra names with which the push service's broadcasts reach MyReceiver.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debug;

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    /** No push server can be reached here, so nothing registers; in debug mode the call is logged. */
    public static void init(Context context) {
        if (debug) {
            Log.d("JPush", "init " + context.getPackageName());
        }
    }
}
