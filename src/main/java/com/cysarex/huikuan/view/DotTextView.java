/*
 * Draws the normal text first. When show is set, it then draws a filled circle touching the top
 * and right edges, with tipsCount written in white at its centre. Both setters invalidate, so the
 * badge redraws at once.
 */
package com.cysarex.huikuan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView with a red badge showing a count in its top right corner.
 */
public class DotTextView extends TextView {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int tipsCount;
    private boolean show;

    public DotTextView(Context context) {
        this(context, null);
    }

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.rgb(220, 39, 39));
        countPaint.setColor(Color.WHITE);
        countPaint.setTextAlign(Paint.Align.CENTER);
        // The count text is 70% of the view's text size at construction. Later setTextSize calls
        // do not change it.
        countPaint.setTextSize(getTextSize() * 0.7f);
    }

    public void setTipsCount(int tipsCount) {
        this.tipsCount = tipsCount;
        invalidate();
    }

    public void setIsShow(boolean show) {
        this.show = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (show) {
            // The radius is three quarters of the count text size. With 20 px count text the
            // radius is 15, centred at (width - 15, 15).
            float radius = countPaint.getTextSize() * 0.75f;
            float cx = getWidth() - radius;
            canvas.drawCircle(cx, radius, radius, dotPaint);
            // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
            // vertically on the circle.
            canvas.drawText(String.valueOf(tipsCount), cx, radius - (countPaint.descent() + countPaint.ascent()) / 2, countPaint);
        }
    }
}
