/*
 * Stand-in for an internal handler helper of the Qiyu customer-service SDK
 * (com.qiyukf.nimlib.b.a.a_2), called by com.qiyukf.unicorn.i: a handler on the main thread, and
 * handlers on named worker threads.
 */
package com.qiyukf.nimlib.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public class a_2 {

    private static a_2 instance;

    private final Map<String, Handler> workers = new HashMap<>();

    /** A handler on the main thread. */
    public static Handler a(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** A handler on the worker thread of that name, started on first use. */
    public synchronized Handler a(String name) {
        Handler handler = workers.get(name);
        if (handler == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            workers.put(name, handler);
        }
        return handler;
    }
}
