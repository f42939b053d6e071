/*
 * Stand-in for the child-click listener of a RecyclerView adapter library, which no registry
 * serves; the app calls it as com.chad.library.adapter.base.listener.OnItemChildClickListener. Added
 * with addOnItemTouchListener, it reports a tap on a child that the row registered with
 * addOnClickListener(id) through onSimpleItemChildClick(adapter, childView, dataPosition); where
 * registered children overlap, the first registered wins.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener extends RowTapListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    @Override
    View tappedView(RecyclerView rv, BaseViewHolder holder, float x, float y) {
        for (int id : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (contains(rv, child, x, y)) {
                return child;
            }
        }
        return null;
    }
}
