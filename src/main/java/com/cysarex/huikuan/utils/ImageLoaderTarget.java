/*
 * Implements Glide's Target interface by hand for QiyuImageLoader. Only onLoadFailed and
 * onResourceReady do anything, turning Glide's outcome into an ImageLoaderListener call; the
 * lifecycle, size, placeholder and request hooks are empty. Glide's exception is dropped, and a
 * loaded GlideBitmapDrawable is passed on as its Bitmap.
 */
package com.cysarex.huikuan.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Passes a load result to an ImageLoaderListener. loader.targets holds this target until the
 * listener has been told.
 */
class ImageLoaderTarget implements Target<GlideBitmapDrawable> {
    final QiyuImageLoader loader;
    final ImageLoaderListener listener;

    ImageLoaderTarget(QiyuImageLoader loader, ImageLoaderListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    /**
     * Failure is reported with a null argument. The target leaves loader.targets only when a
     * listener is present.
     */
    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        if (listener != null) {
            listener.onLoadFailed(null);
            loader.targets.remove(this);
        }
    }

    @Override
    public void onResourceReady(GlideBitmapDrawable resource, GlideAnimation<? super GlideBitmapDrawable> glideAnimation) {
        // As with a failure, a null listener leaves this target in loader.targets.
        if (listener != null) {
            listener.onLoadComplete(resource.getBitmap());
            loader.targets.remove(this);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void getSize(SizeReadyCallback cb) {

    }

    @Override
    public void setRequest(Request request) {

    }

    @Override
    public Request getRequest() {
        // setRequest stores nothing, so this always returns null.
        return null;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
