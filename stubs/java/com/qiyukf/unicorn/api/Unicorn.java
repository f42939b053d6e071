/*
 * Stand-in for the entry point of the Qiyu customer-service SDK (com.qiyukf.unicorn.api.Unicorn),
 * which no registry serves and whose service can't be had here. init makes the service available;
 * openServiceActivity opens a plain screen that shows the title and the consult source.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static boolean initialized;

    public static boolean init(Context context, String appKey, YSFOptions options,
                               UnicornImageLoader imageLoader) {
        initialized = true;
        return true;
    }

    public static boolean isServiceAvailable() {
        return initialized;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(ServiceActivity.newIntent(context, title, source));
    }
}
