/*
 * Lets the banner widget load each slide through ImageLoadHelper, so relative paths get the same
 * host prefix used elsewhere.
 */
package com.cysarex.huikuan.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object o, View imageView) {
        // The casts assume the banner supplies ImageView slides and String URLs; anything else
        // throws ClassCastException.
        loadImage(context, o, (ImageView) imageView);
    }

    public void loadImage(Context context, Object url, ImageView imageView) {
        ImageLoadHelper.load(context, (String) url).into(imageView);
    }
}
