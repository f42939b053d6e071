/*
 * Shows the splash screen for five seconds, then lets SplashNavigator choose between the welcome
 * pages and the main screen.
 */
package com.cysarex.huikuan;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.utils.SPUtils;

public class SplashActivity extends AppCompatActivity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler().postDelayed(new SplashNavigator(this), 5000);
    }

    /**
     * Returns true while the stored VERSIONCODE differs from 1 and writes 1 at once, so later
     * calls return false; a fresh install reads the default 0 and gets true.
     */
    final boolean isFirstLaunch() {
        SPUtils spUtils = new SPUtils(this, "App_Version");
        int versionCode = spUtils.getInt("VERSIONCODE", 0);
        boolean isFirstTime = versionCode != 1;
        if (isFirstTime) {
            spUtils.putInt("VERSIONCODE", 1);
        }
        return isFirstTime;
    }
}
