package com.cysarex.huikuan.utils;

import com.bumptech.glide.g_2;
import com.cysarex.huikuan.AddressManager;

/**
 * Starts one image load through the application context held by AddressManager.
 */
class ImageLoadRunnable implements Runnable {
    final QiyuImageLoader owner;
    final String url;
    final int width;
    final int height;
    final com.bumptech.glide.g.b.j target;

    ImageLoadRunnable(QiyuImageLoader owner, String url, int width, int height, com.bumptech.glide.g.b.j target) {
        this.owner = owner;
        this.url = url;
        this.width = width;
        this.height = height;
        this.target = target;
    }

    @Override
    public void run() {
        com.bumptech.glide.d_2<String> request = g_2.b(AddressManager.appContext).a(url);
        // A size is passed only when both width and height are positive.
        if (width > 0 && height > 0) {
            request.a(width, height);
        }
        // Registered before the target is handed over, so the removal in ImageLoaderTarget finds
        // it even if the result arrives at once.
        owner.targets.add(target);
        request.a(target);
    }
}
