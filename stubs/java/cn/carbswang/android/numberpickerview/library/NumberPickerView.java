/*
 * Stand-in for the NumberPickerView library (cn.carbswang.android.numberpickerview.library, not
 * served): a wheel of displayed values, the picked one in the middle between two lines. Dragging
 * turns the wheel; a tap above or below the middle picks the neighbour. refreshByNewDisplayedValues
 * shows the new values with value and minimum 0.
 */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class NumberPickerView extends View {

    private static final int SHOWN = 3;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final float textSize;
    private final int touchSlop;

    private String[] displayedValues;
    private int minValue = 0;
    private int maxValue = 0;
    private int value = 0;

    private float offset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 44 * density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#3F8EFC"));
        linePaint.setStrokeWidth(density);
    }

    /** Shows these values, the first one picked. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values;
        minValue = 0;
        maxValue = values.length - 1;
        value = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public int getValue() {
        return value;
    }

    public int getMinValue() {
        return minValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(textSize);
        float widest = 0;
        if (displayedValues != null) {
            for (String s : displayedValues) {
                widest = Math.max(widest, textPaint.measureText(s == null ? "" : s));
            }
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) itemHeight;
        int height = (int) (SHOWN * itemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        if (displayedValues == null) {
            return;
        }
        for (int k = -SHOWN / 2 - 1; k <= SHOWN / 2 + 1; k++) {
            int index = value - minValue + k;
            if (index < 0 || index >= displayedValues.length || displayedValues[index] == null) {
                continue;
            }
            boolean picked = k == 0;
            textPaint.setColor(Color.parseColor(picked ? "#222222" : "#999999"));
            textPaint.setTextSize(picked ? textSize * 1.2f : textSize);
            float y = centerY + k * itemHeight + offset
                    - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(displayedValues[index], centerX, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (displayedValues == null || maxValue < minValue) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    scrollWheel(event.getY() - lastY);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    if (fromCenter < -itemHeight / 2) {
                        pick(value - 1);
                    } else if (fromCenter > itemHeight / 2) {
                        pick(value + 1);
                    }
                }
                offset = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Moves the wheel by dy; a value passing half a row into the middle becomes the picked one. */
    private void scrollWheel(float dy) {
        offset += dy;
        while (offset > itemHeight / 2 && value > minValue) {
            value--;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2 && value < maxValue) {
            value++;
            offset += itemHeight;
        }
        offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
        invalidate();
    }

    private void pick(int newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
    }
}
