/*
 * Stand-in for the quick adapter of a RecyclerView adapter library, which no registry serves; the
 * app calls it as com.chad.library.adapter.base.BaseQuickAdapter. A subclass passes its row layout and
 * data list and binds each row in convert(holder, item). Header and footer views and the empty view are rows
 * of their own view types around the data rows.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_TYPE = 0x40000000;
    private static final int FOOTER_TYPE = 0x50000000;
    private static final int EMPTY_TYPE = 0x60000000;

    /** The context of the RecyclerView the adapter is attached to. */
    public Context mContext;
    /** The row layout. */
    protected int mLayoutResId;
    /** The data, one row each; callers keep and change the same list. */
    public List<T> mData;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private View emptyView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one data row. */
    protected abstract void convert(K helper, T item);

    public void addHeaderView(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    /** Sets the view shown in place of the data rows while the data list is empty. */
    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    /** How many rows come before the first data row. */
    public int getHeaderLayoutCount() {
        // Here every header is a row of its own, so this is the number of headers; the library's
        // adapter puts all headers in one container row and gives 0 or 1, so with several headers
        // the data positions differ.
        return headers.size();
    }

    /** The view type of the data row at this data position. */
    protected int itemType(int dataPosition) {
        return 0;
    }

    /** Makes the row view for a data view type. */
    protected View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyView != null;
    }

    private int bodyCount() {
        return showsEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemCount() {
        // Header and footer rows stay while the empty view shows, whereas the library's adapter by
        // default shows the empty view alone unless headers and footers are enabled with it.
        return headers.size() + bodyCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE + position;
        }
        position -= headers.size();
        if (position >= bodyCount()) {
            return FOOTER_TYPE + position - bodyCount();
        }
        return showsEmpty() ? EMPTY_TYPE : itemType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == EMPTY_TYPE) {
            view = detached(emptyView, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + footers.size()) {
            view = detached(footers.get(viewType - FOOTER_TYPE), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
            view = detached(headers.get(viewType - HEADER_TYPE), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            view = createItemView(parent, viewType);
        }
        return (K) new BaseViewHolder(view);
    }

    /** The view, out of any earlier parent, full width when it came without layout params. */
    private static View detached(View view, int height) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int dataPosition = position - headers.size();
        if (dataPosition >= 0 && dataPosition < mData.size()) {
            convert(holder, mData.get(dataPosition));
        }
    }
}
