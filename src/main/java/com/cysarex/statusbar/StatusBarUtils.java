/*
 * Adds the light-status-bar flag to the decor view and keeps its other flags, so icons turn dark
 * from API 23; older versions stay unchanged.
 */
package com.cysarex.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏
 */
public class StatusBarUtils {

    /**
     * 状态栏文字和图标设为深色（API 23起）。
     */
    public static void setStatusBarDark(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
