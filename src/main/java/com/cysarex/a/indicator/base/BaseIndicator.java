/*
 * Lays out the children of a MultiDrawable and draws them as a ring. onBoundsChange gives every
 * child the same bounds: a square twice the radius wide, hanging from the top centre of the
 * largest centred square. drawChildren then rotates the canvas about the centre before drawing
 * each child.
 */
package com.cysarex.a.indicator.base;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Places its children as small dots on a circle: each child sits at the top of the centred square
 * and is drawn rotated by its share of the full turn.
 */
public abstract class BaseIndicator extends MultiDrawable {

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int size = Math.min(bounds.width(), bounds.height());
        int left = bounds.centerX() - size / 2;
        int top = bounds.centerY() - size / 2;
        // The dot radius shrinks as children are added. For a 100 px square with 12 children it is
        // 100 * 3.1416 / 3.6 / 12 ≈ 7.27, truncated to 7. Math.max keeps the divisor at least 1.
        int radius = (int) (size * Math.PI / 3.6f / Math.max(1, getChildCount()));
        int centerX = left + size / 2;
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).setBounds(centerX - radius, top, centerX + radius, top + radius * 2);
        }
    }

    @Override
    public void drawChildren(Canvas canvas) {
        Rect bounds = getBounds();
        for (int i = 0; i < getChildCount(); i++) {
            int saveCount = canvas.save();
            // Child i turns by i/count of a full turn, so with 12 children, child 3 is drawn at 90
            // degrees.
            canvas.rotate(i * 360f / getChildCount(), bounds.exactCenterX(), bounds.exactCenterY());
            getChild(i).draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
}
