/*
 * Starts one Glide load for QiyuImageLoader on the application context, so the request is not tied
 * to an activity. It registers the target with the owner before the load begins.
 */
package com.cysarex.huikuan.utils;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cysarex.huikuan.AddressManager;

class ImageLoadRunnable implements Runnable {
    final QiyuImageLoader owner;
    final String url;
    final int width;
    final int height;
    final Target target;

    ImageLoadRunnable(QiyuImageLoader owner, String url, int width, int height, Target target) {
        this.owner = owner;
        this.url = url;
        this.width = width;
        this.height = height;
        this.target = target;
    }

    @Override
    public void run() {
        DrawableTypeRequest<String> request = Glide.with(AddressManager.appContext).load(url);
        // The decoded size is forced only when both dimensions are positive; otherwise no size is
        // forced here.
        if (width > 0 && height > 0) {
            request.override(width, height);
        }
        owner.targets.add(target);
        request.into(target);
    }
}
