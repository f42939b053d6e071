/*
 * Installs a process-wide uncaught exception handler that logs crashes whose stack trace mentions
 * com.qiyukf and then forwards every crash to the handler installed before it. Each call to
 * a(Context) wraps the current default handler again.
 */
package com.qiyukf.unicorn.i;

import android.content.Context;
import android.util.Log;

public final class c_2 {

    public static void a(final Context context) {
        // Captured before it is replaced, so every crash still reaches the previous handler.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable throwable) {
                // Failures while logging are swallowed so they cannot stop the crash from being
                // forwarded.
                try {
                    if (Log.getStackTraceString(throwable).contains("com.qiyukf")) {
                        StringBuilder crump = new StringBuilder();
                        crump.append("************* crash *************\n** Thread: ");
                        // The package name and thread name identify which process and thread
                        // crashed in the logged header.
                        crump.append(context.getPackageName() + "/" + thread.getName());
                        crump.append(" **");

                        com.qiyukf.nimlib.g.a_2.b("APP", crump.toString(), throwable);
                    }
                } catch (Throwable ignored) {
                }

                defaultHandler.uncaughtException(thread, throwable);
            }
        });
    }

}
