/*
 * Connects the shipping-address layout's toolbar, add button and address list to
 * ShippingAddrMgrActivity's fields and clears them on unbind. All three ids must exist in the
 * source view with the listed classes, and each binding is unbound at most once.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

/**
 * ShippingAddrMgrActivity_ViewBinding
 * 收货地址管理
 */

public class ShippingAddrMgrActivity_ViewBinding<T extends ShippingAddrMgrActivity> implements Unbinder {
    protected T target;

    /**
     * Fails during construction if any of the three views is missing or of another class.
     */
    public ShippingAddrMgrActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_shipping_addr_add, "field 'tvAdd'", TextView.class);
        target.mRvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRvAddress'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvAdd = null;
        target.mRvAddress = null;

        this.target = null;
    }
}
