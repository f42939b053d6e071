/*
 * Finds the running app process whose pid equals this one and compares its name with the package
 * name.
 */
package com.cysarex.huikuan.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * 进程
 */
public class ProcessUtils {

    /**
     * 当前进程是否为应用的主进程（进程名等于包名）
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses can return null. The list is then fetched a second time for the
        // loop.
        if (manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // No list, or no entry with this pid, reports false.
        return false;
    }
}
