/*
 * Runs after the splash delay: opens WelcomeActivity on first launch and MainActivity otherwise,
 * then finishes the splash so Back does not return to it.
 */
package com.cysarex.huikuan;

import android.content.Intent;

class SplashNavigator implements Runnable {
    final SplashActivity activity;

    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        // isFirstLaunch records the launch as seen before the welcome screen opens.
        if (activity.isFirstLaunch()) {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        activity.finish();
    }
}
