/*
 * Stand-in for the utilcode library (com.blankj.utilcode.utils), which no registry serves. Only the
 * members the app calls.
 */
package com.blankj.utilcode.utils;

import android.util.Base64;

public class EncodeUtils {

    /** Base64 of the bytes, on one line. */
    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }
}
