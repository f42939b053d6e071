/*
 * Static toast helper that shows short or long toasts from any thread by posting to a cached
 * Handler. a(Context) must be called first to store the context, because every show method uses it
 * both to obtain the Handler and to build the Toast. A single Toast c is reused, so a new message
 * replaces the one currently shown.
 */
package com.qiyukf.unicorn.i;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class d_2 {

    /**
     * Holds the application context, not an Activity, so the static reference does not keep a
     * screen alive.
     */
    static Context a;
    /**
     * Created on the first show call and then reused, so a must already be set by then.
     */
    private static Handler b = null;
    static Toast c = null;

    /**
     * 短时间显示Toast
     */
    public static void a(final String message) {
        b(a).post(new Runnable() {
            @Override
            public void run() {
                // c is created and changed only inside posted runnables, so only the thread behind
                // b ever touches it.
                if (c != null) {
                    c.setText(message);
                    c.setDuration(Toast.LENGTH_SHORT);
                } else {
                    c = Toast.makeText(a, message, Toast.LENGTH_SHORT);
                }
                c.show();
            }
        });
    }

    /**
     * 已Resid方式显示短时间显示Toast
     */
    public static void a(final int resId) {
        b(a).post(new Runnable() {
            @Override
            public void run() {
                if (c != null) {
                    // setText(int) resolves the string resource through the toast's context.
                    c.setText(resId);
                    c.setDuration(Toast.LENGTH_SHORT);
                } else {
                    c = Toast.makeText(a, resId, Toast.LENGTH_SHORT);
                }
                c.show();
            }
        });
    }

    /**
     * 长时间显示Toast
     */
    public static void b(final String message) {
        b(a).post(new Runnable() {
            @Override
            public void run() {
                if (c != null) {
                    c.setText(message);
                    // The duration is reset on every call because the shared toast may last have
                    // been shown with the short length.
                    c.setDuration(Toast.LENGTH_LONG);
                } else {
                    c = Toast.makeText(a, message, Toast.LENGTH_LONG);
                }
                c.show();
            }
        });
    }

    /**
     * 以resId方式显示长时间显示Toast
     */
    public static void b(final int resId) {
        b(a).post(new Runnable() {
            @Override
            public void run() {
                if (c != null) {
                    c.setText(resId);
                    c.setDuration(Toast.LENGTH_LONG);
                } else {
                    c = Toast.makeText(a, resId, Toast.LENGTH_LONG);
                }
                c.show();
            }
        });
    }

    public static void a(Context context) {
        // Stores the application context rather than the given one, so any Activity may be passed
        // in.
        a = context.getApplicationContext();
    }

    private static Handler b(Context context) {
        if (b == null) {
            b = com.qiyukf.nimlib.b.a.a_2.a(context);
        }
        return b;
    }
}
