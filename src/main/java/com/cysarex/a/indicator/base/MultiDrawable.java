/*
 * Groups several AnimatedDrawable children into one drawable that passes drawing, bounds and
 * animation control on to them. The constructor gets the children from createChildren and makes
 * itself each child's callback, so a child's invalidation reaches this container; it then hands
 * the array to the setChildren hook. draw runs the base drawing and then each child in array
 * order, so later children paint over earlier ones. start, stop and isRunning combine the
 * container's own animator state with the children's through AnimatorHelper.
 */
package com.cysarex.a.indicator.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.cysarex.library.common.widget.indicator.animation.AnimatorHelper;

public abstract class MultiDrawable extends AnimatedDrawable {

    /**
     * Null when createChildren returns null; getChildCount then reports 0, getChild returns null
     * and drawChildren draws nothing.
     */
    private AnimatedDrawable[] drawables;

    public MultiDrawable() {
        // createChildren runs inside this superclass constructor, before any subclass field
        // initializers, so an override must not depend on its own class's fields.
        drawables = createChildren();
        attachChildren();
        setChildren(drawables);
    }

    private void attachChildren() {
        if (this.drawables == null) {
            return;
        }
        for (AnimatedDrawable drawable : this.drawables) {
            drawable.setCallback(this);
        }
    }

    public abstract AnimatedDrawable[] createChildren();

    // Hook for subclasses to adjust the children after they are attached.
    public void setChildren(AnimatedDrawable... drawables) {

    }

    public int getChildCount() {
        return drawables == null ? 0 : drawables.length;
    }

    public AnimatedDrawable getChild(int index) {
        return drawables == null ? null : drawables[index];
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawChildren(canvas);
    }

    public void drawChildren(Canvas canvas) {
        if (this.drawables != null) {
            for (AnimatedDrawable child : this.drawables) {
                // The save and restore around each child keep one child's canvas transforms or
                // clips from carrying over to the next.
                int saveCount = canvas.save();
                child.draw(canvas);
                canvas.restoreToCount(saveCount);
            }
        }
    }

    // The container itself draws nothing; its children are drawn in draw().
    @Override
    protected void drawSelf(Canvas canvas) {

    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (AnimatedDrawable child : this.drawables) {
            // Every child gets the container's full bounds, so all children lay themselves out
            // within the same rectangle.
            child.setBounds(bounds);
        }
    }

    @Override
    public void start() {
        super.start();
        AnimatorHelper.start(this.drawables);
    }

    @Override
    public void stop() {
        super.stop();
        AnimatorHelper.stop(this.drawables);
    }

    @Override
    public boolean isRunning() {
        // Combines the children's state, as reported by AnimatorHelper, with the container's own
        // state from the base class.
        return AnimatorHelper.isRunning(this.drawables) || super.isRunning();
    }

    @Override
    public ValueAnimator onCreateAnimation()
    {
        // The container supplies no animator of its own; start() drives the children's animators
        // through AnimatorHelper.
        return null;
    }
}
