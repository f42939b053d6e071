/*
 * Assigns the activity's goods list and toolbar views from source by id and type. unbind nulls
 * both fields and then the target.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    public OrderDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView; the quoted name appears
        // in that message.
        target.mRvGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvGoods'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRvGoods = null;
        target.mToolbar = null;

        this.target = null;
    }
}
