/*
 * Fills the activity's four view fields from source by id and type, and clears them again on
 * unbind. After unbind those fields are null, so the activity must not touch its views.
 */
package com.cysarex.huikuan.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class OrderCouponsActivity_ViewBinding<T extends OrderCouponsActivity> implements Unbinder {

    protected T target;

    public OrderCouponsActivity_ViewBinding(T target, View source) {
        this.target = target;
        // A missing id, or a view of another class, makes the lookup throw; the quoted name
        // identifies the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_coupons, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tl_my_coupons, "field 'tablayout'", TabLayout.class);
        target.mRefreshCoupons = Utils.findRequiredViewAsType(source, R.id.refresh_coupons, "field 'mRefreshCoupons'", TwinklingRefreshLayout.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.toolbar = null;
        target.tablayout = null;
        target.mRefreshCoupons = null;

        this.target = null;
    }
}
