/*
 * Image loader for the customer-service SDK. Synchronous loads always return null. Asynchronous
 * loads are posted to the main thread as an ImageLoadRunnable that reports through an
 * ImageLoaderTarget wrapping the listener.
 */
package com.cysarex.huikuan.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 客服SDK的图片加载器，通过Glide在主线程加载图片。
 */
public class QiyuImageLoader implements UnicornImageLoader {

    /**
     * 加载中的目标，在回调之前保持引用。
     */
    final Set<Object> targets = new HashSet<>();

    /**
     * Bound to the main looper, so each runnable runs on the UI thread whichever thread calls
     * loadImage.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        handler.post(new ImageLoadRunnable(this, uri, width, height, new ImageLoaderTarget(this, listener)));
    }
}
