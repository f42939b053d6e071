/*
 * The transformer cancels the pager's horizontal move and slides each page vertically by the same
 * fraction. swapXY rewrites event coordinates so that vertical drags drive the horizontal paging
 * logic.
 */
package com.cysarex.huikuan.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that turns its pages vertically: the pages are drawn moved by the page transformer,
 * and touch events are handed to the pager with x and y swapped.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // A page at position 1 is moved left by its own width, which undoes its layout
                // offset, and down by its height, so the next page sits below.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Coordinates are scaled as well as swapped so they stay inside the view. On a 400 x 800
        // view, (100, 600) becomes (600 / 800 * 400, 100 / 400 * 800) = (300, 200).
        event.setLocation(event.getY() / height * width, event.getX() / width * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
        // The same event object is used again after interception, so its coordinates are swapped
        // back.
        swapXY(event);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(swapXY(event));
    }
}
