/*
 * Runs a computation on one handler and delivers its result on another. a(Param...) posts a() to
 * handler b, then posts a(Result) with the returned value to handler a. The params are accepted
 * but never passed to a(), so a subclass must hold its input in fields.
 */
package com.qiyukf.unicorn.i;

import android.content.Context;
import android.os.Handler;

public abstract class a_2<Param, Result> {

    private Handler b;
    Handler a;


    public a_2(Context context, String name) {
        this.a = com.qiyukf.nimlib.b.a.a_2.a(context);
        this.b = com.qiyukf.nimlib.b.a.a_2.a().a(name);
    }


    protected abstract Result a();

    /**
     * Empty by default; override it to consume the result, which arrives only after a() has
     * returned.
     */
    protected void a(Result result) {
    }

    public final void a(final Param... params) {
        this.b.post(new Runnable() {
            @Override
            public void run() {
                // Runs on b's thread; its return value, even null, is carried over to handler a.
                final Result result = a_2.this.a();
                a_2.this.a.post(new Runnable() {
                    @Override
                    public void run() {
                        a_2.this.a(result);
                    }
                });
            }
        });
    }

}
