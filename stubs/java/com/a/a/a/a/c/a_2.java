/*
 * Stand-in for the child-click listener of a RecyclerView adapter library, which no registry
 * serves; the app calls it under the obfuscated name com.a.a.a.a.c.a_2. Added with
 * addOnItemTouchListener, it reports a tap on a child that the row registered with e.c(id) through
 * e(adapter, childView, dataPosition); where registered children overlap, the first registered wins.
 */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a.a.a.a.e;

public abstract class a_2 extends RowTapListener {

    @Override
    View tappedView(RecyclerView rv, e holder, float x, float y) {
        for (int id : holder.getChildClickIds()) {
            View child = holder.d(id);
            if (contains(rv, child, x, y)) {
                return child;
            }
        }
        return null;
    }
}
