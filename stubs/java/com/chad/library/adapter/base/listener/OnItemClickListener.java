/*
 * Stand-in for the item-click listener of a RecyclerView adapter library, which no registry serves;
 * the app calls it as com.chad.library.adapter.base.listener.OnItemClickListener. Added with
 * addOnItemTouchListener, it reports a tap on a data row through
 * onSimpleItemClick(adapter, rowView, dataPosition).
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemClickListener extends RowTapListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    @Override
    View tappedView(RecyclerView rv, BaseViewHolder holder, float x, float y) {
        return holder.itemView;
    }
}
