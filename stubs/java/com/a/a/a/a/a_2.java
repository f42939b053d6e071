/*
 * Stand-in for the multi-type quick adapter of a RecyclerView adapter library, which no registry
 * serves; the app calls it under the obfuscated name com.a.a.a.a.a_2. Each item's getItemType()
 * picks the row layout registered for it with b(type, layout); a type with no layout gets an empty
 * row.
 */
package com.a.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class a_2<T extends com.a.a.a.a.b.a_2, K extends e> extends b_2<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
        super(0, data);
    }

    /** Registers the row layout for an item type. */
    protected void b(int itemType, int layoutResId) {
        layouts.put(itemType, layoutResId);
    }

    @Override
    protected int itemType(int dataPosition) {
        return e.get(dataPosition).getItemType();
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType);
        if (layout == 0) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return empty;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
