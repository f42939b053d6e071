/*
 * Stand-in for the flipdigit library's FlipmeterSpinner (com.vinayrraj.flipdigit.lib, not served):
 * one digit on a dark card. With animate, setDigit flips the new digit in.
 */
package com.vinayrraj.flipdigit.lib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class FlipmeterSpinner extends TextView {

    public FlipmeterSpinner(Context context) {
        this(context, null);
    }

    public FlipmeterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.parseColor("#333333"));
        card.setCornerRadius(3 * density);
        card.setStroke((int) density, Color.WHITE);
        setBackground(card);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        setTypeface(Typeface.DEFAULT_BOLD);
        setGravity(Gravity.CENTER);
        int pad = (int) (6 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setText("0");
    }

    /** setDigit: shows the digit, flipping it in when animate is true. */
    public void setDigit(int digit, boolean animate) {
        setText(String.valueOf(digit));
        animate().cancel();
        if (animate) {
            setRotationX(-90);
            animate().rotationX(0).setDuration(300).start();
        } else {
            setRotationX(0);
        }
    }
}
