/*
 * Stand-in for the multi-type quick adapter of a RecyclerView adapter library, which no registry
 * serves; the app calls it as com.chad.library.adapter.base.BaseMultiItemQuickAdapter. Each item's
 * getItemType() picks the row layout registered for it with addItemType(type, layout); a type with
 * no layout gets an empty row.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Registers the row layout for an item type. */
    protected void addItemType(int itemType, int layoutResId) {
        layouts.put(itemType, layoutResId);
    }

    @Override
    protected int itemType(int dataPosition) {
        return mData.get(dataPosition).getItemType();
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        int layout = layouts.get(viewType);
        // An unregistered type gets a blank zero-height row here, where the library's adapter
        // tries to inflate a not-found layout id and throws.
        if (layout == 0) {
            View empty = new View(parent.getContext());
            empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return empty;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
