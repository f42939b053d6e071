/*
 * Static helpers that apply start, stop and isRunning of AnimatedDrawable to each vararg in
 * argument order.
 */
package com.cysarex.library.common.widget.indicator.animation;

import com.cysarex.a.indicator.base.AnimatedDrawable;

/**
 * Starts, stops and queries a group of indicator drawables together.
 */
public class AnimatorHelper {

    public static void start(AnimatedDrawable... drawables) {
        for (AnimatedDrawable drawable : drawables) {
            // A null element throws, and the drawables after it are not started.
            drawable.start();
        }
    }

    public static void stop(AnimatedDrawable... drawables) {
        for (AnimatedDrawable drawable : drawables) {
            drawable.stop();
        }
    }

    public static boolean isRunning(AnimatedDrawable... drawables) {
        for (AnimatedDrawable drawable : drawables) {
            // Returns at the first running drawable. With no arguments the result is false.
            if (drawable.isRunning()) {
                return true;
            }
        }
        return false;
    }
}
