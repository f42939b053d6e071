/*
 * Builds a Glide request for an image path. Anything that starts with "http" loads as given, while
 * relative paths, and also empty or null ones, are prefixed with a fixed host.
 */
package com.cysarex.huikuan.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

public class ImageLoadHelper {
    public static DrawableTypeRequest<String> load(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return Glide.with(context).load("http://mall.example" + url);
        } else {
            if (!url.startsWith("http")) {
                return Glide.with(context).load("http://mall.example" + url);
            } else {
                return Glide.with(context).load(url);
            }
        }
    }
}
