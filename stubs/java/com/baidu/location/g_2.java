/*
 * Stand-in for the Baidu location SDK's client (com.baidu.location.g_2, LocationClient), as
 * MainActivity names its members: a device. Each start() reports one location to the registered
 * listeners on the main thread. The location is the one the system property "huikuan.location"
 * gives, as "province,city,district" (for example 广东省,深圳市,南山区), with loc type 161; when the
 * property is not set, or not in that form, the report carries the failure code 167.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class g_2 {

    private static final int TYPE_LOCATED = 161;
    private static final int TYPE_FAILED = 167;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<c_2> listeners = new ArrayList<>();
    private final Runnable report = this::report;

    public g_2(Context context) {
    }

    /** registerLocationListener */
    public void b(c_2 listener) {
        listeners.add(listener);
    }

    /** setLocOption */
    public void a(h_2 option) {
    }

    public void start() {
        mainHandler.removeCallbacks(report);
        mainHandler.post(report);
    }

    /** stop: a report not yet delivered is dropped. */
    public void b() {
        mainHandler.removeCallbacks(report);
    }

    private void report() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String setting = System.getProperty("huikuan.location");
        String[] region = setting == null ? new String[0] : setting.split(",");
        b_2 location = region.length == 3
                ? new b_2(time, TYPE_LOCATED, region[0].trim(), region[1].trim(), region[2].trim())
                : new b_2(time, TYPE_FAILED, null, null, null);
        for (c_2 listener : listeners) {
            listener.a(location);
        }
    }
}
