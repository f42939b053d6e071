/*
 * Marks every single-tap release as handled, so the owning GestureDetector's onTouchEvent returns
 * true for that event.
 */
package com.cysarex.huikuan.category.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerTouchListener owner;

    TapGestureListener(RecyclerTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
