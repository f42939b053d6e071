/*
 * Stand-in for the display set-up of the lib_zxing scanner library
 * (com.uuzuche.lib_zxing.activity.ZXingLibrary, called once by App). The real one measures the screen for the camera preview; the stand-in scanner
 * (CaptureActivity) has no camera preview, so there is nothing to set up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
