/*
 * Part of the stand-in for a RecyclerView adapter library (com.chad.library.adapter.base), which no
 * registry serves: the tap detection shared by its item-click (OnItemClickListener) and child-click
 * (OnItemChildClickListener) listeners. Added to a RecyclerView with addOnItemTouchListener, it
 * watches the touches and, when one ends as a tap on a data row of a BaseQuickAdapter, reports the
 * tapped view and the row's position in the adapter's data list (header rows not counted). It never consumes the touches.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

abstract class RowTapListener extends RecyclerView.SimpleOnItemTouchListener {

    private float downX;
    private float downY;
    private boolean tapping;

    /** Reports a tap on a data row: the tapped view and the row's data position. */
    abstract void onTap(BaseQuickAdapter adapter, View view, int position);

    /** The view of the row that the tap at (x, y) (RecyclerView coordinates) is reported for, or null. */
    abstract View tappedView(RecyclerView rv, BaseViewHolder holder, float x, float y);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapping = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    tapping = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tapping) {
                    tapping = false;
                    report(rv, event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                tapping = false;
                break;
        }
        return false;
    }

    private void report(RecyclerView rv, float x, float y) {
        View row = rv.findChildViewUnder(x, y);
        if (row == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        int position = rv.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount();
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(row);
        if (position < 0 || position >= adapter.mData.size() || !(holder instanceof BaseViewHolder)) {
            return;
        }
        View view = tappedView(rv, (BaseViewHolder) holder, x, y);
        if (view != null) {
            onTap(adapter, view, position);
        }
    }

    /** Whether the point (x, y) in the RecyclerView's coordinates lies on the shown view. */
    static boolean contains(RecyclerView rv, View view, float x, float y) {
        if (view == null || !view.isShown()) {
            return false;
        }
        int[] rvAt = new int[2];
        int[] viewAt = new int[2];
        rv.getLocationInWindow(rvAt);
        view.getLocationInWindow(viewAt);
        float left = viewAt[0] - rvAt[0];
        float top = viewAt[1] - rvAt[1];
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }
}
