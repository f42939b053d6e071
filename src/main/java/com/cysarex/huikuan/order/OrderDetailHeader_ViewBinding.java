/*
 * Finds the header's five text views in source by id and type and stores them in the header's
 * fields. unbind clears all five and then the target reference.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderDetailHeader_ViewBinding<T extends OrderDetailHeader> implements Unbinder {
    protected T target;

    public OrderDetailHeader_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not a TextView, using
        // the quoted field name in the message.
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_num, "field 'mTvOrderNum'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_username, "field 'mTvUsername'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_tel, "field 'mTvTel'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind again throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvOrderNum = null;
        target.mTvOrderState = null;
        target.mTvUsername = null;
        target.mTvTel = null;
        target.mTvAddress = null;

        this.target = null;
    }
}
