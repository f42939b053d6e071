/*
 * Subclasses paint through the shared paint and supply both drawSelf and the animator. setAlpha
 * and setColorFilter act only on that paint, which starts out white. Every animator frame calls
 * onAnimationUpdate, which only invalidates, so the animator itself must change state such as
 * scale through setScale. The Drawable.Callback methods pass a child's invalidation and scheduling
 * on to this drawable's own callback, which lets it host child drawables.
 */
package com.cysarex.a.indicator.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Drawable with its own animator, created on the first start by onCreateAnimation and delayed by
 * the animation delay. It draws itself scaled about its centre.
 */
public abstract class AnimatedDrawable extends Drawable implements Animatable, Drawable.Callback, ValueAnimator.AnimatorUpdateListener {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 1 draws at natural size, and 0.5 halves the drawing about the centre of the bounds.
     */
    private float scale = 1.0f;
    /**
     * Milliseconds. It is read only when start first creates the animator, so setting it
     * afterwards does not reach an existing animator.
     */
    private int animationDelay;
    private ValueAnimator animator;

    public AnimatedDrawable() {
        paint.setColor(Color.WHITE);
    }

    /**
     * @return the animator of this drawable, or null when it has none of its own
     */
    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // save and restoreToCount keep the scale confined to this drawable, so whatever is drawn
        // after it is unaffected.
        int saveCount = canvas.save();
        canvas.scale(scale, scale, bounds.exactCenterX(), bounds.exactCenterY());
        drawSelf(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void start() {
        // The animator is created once, and later starts reuse the same one.
        if (animator == null) {
            animator = onCreateAnimation();
            // A subclass with no animator of its own returns null. start then does nothing, and
            // isRunning stays false.
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(this);
            animator.setStartDelay(animationDelay);
        }
        // Skipping an animator that is already started keeps it from being reset to its beginning.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            // end jumps to the final value rather than freezing the current frame. The animator is
            // kept, so a later start reuses it.
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        invalidateSelf();
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
