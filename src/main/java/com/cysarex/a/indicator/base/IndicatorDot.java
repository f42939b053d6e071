/*
 * Supplies the drawSelf of AnimatedDrawable by filling the largest circle centred in the bounds
 * with the shared paint. Creating the animator is left to subclasses.
 */
package com.cysarex.a.indicator.base;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A filled circle in its bounds.
 */
public abstract class IndicatorDot extends AnimatedDrawable {

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }
}
