package com.cysarex.huikuan.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.g_2;

public class ImageLoadHelper {
    public static com.bumptech.glide.d_2<String> load(Context context, String url) {
        // Empty and relative paths both get the fixed host prefix. Only values starting with http,
        // including https, are used as they are.
        if (TextUtils.isEmpty(url)) {
            return g_2.b(context).a("http://mall.example" + url);
        } else {
            if (!url.startsWith("http")) {
                return g_2.b(context).a("http://mall.example" + url);
            } else {
                return g_2.b(context).a(url);
            }
        }
    }
}
