package com.cysarex.huikuan.utils;

import android.graphics.drawable.Drawable;

import com.qiyukf.unicorn.api.ImageLoaderListener;

/**
 * Passes a load result to an ImageLoaderListener. outer.targets holds this target until the
 * listener has been told.
 */
class ImageLoaderTarget implements com.bumptech.glide.g.b.j<com.bumptech.glide.load.resource.bitmap.m> {
    final QiyuImageLoader outer;
    final ImageLoaderListener listener;

    ImageLoaderTarget(QiyuImageLoader outer, ImageLoaderListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void c(Drawable placeholder) {
    }

    /**
     * Failure is reported with a null argument. The target leaves outer.targets only when a
     * listener is present.
     */
    @Override
    public void a(Exception e, Drawable errorDrawable) {
        if (listener != null) {
            listener.onLoadFailed(null);
            outer.targets.remove(this);
        }
    }

    /**
     * Same cleanup as the failure path, after the listener has been given the result.
     */
    @Override
    public void a(com.bumptech.glide.load.resource.bitmap.m resource, com.bumptech.glide.g.a.c_2 glideAnimation) {
        if (listener != null) {
            listener.onLoadComplete(resource.b());
            outer.targets.remove(this);
        }
    }

    @Override
    public void b(Drawable placeholder) {

    }

    @Override
    public void a(com.bumptech.glide.g.b.h cb) {

    }

    @Override
    public void a(com.bumptech.glide.g.b_2 request) {

    }

    /**
     * Always null. The override taking a request keeps nothing.
     */
    @Override
    public com.bumptech.glide.g.b_2 c() {
        return null;
    }

    @Override
    public void e() {

    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }
}
