/*
 * Stand-in for the item-click listener of a RecyclerView adapter library, which no registry serves;
 * the app calls it under the obfuscated name com.a.a.a.a.c.b_2. Added with addOnItemTouchListener,
 * it reports a tap on a data row through e(adapter, rowView, dataPosition).
 */
package com.a.a.a.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.a.a.a.a.e;

public abstract class b_2 extends RowTapListener {

    @Override
    View tappedView(RecyclerView rv, e holder, float x, float y) {
        return holder.itemView;
    }
}
