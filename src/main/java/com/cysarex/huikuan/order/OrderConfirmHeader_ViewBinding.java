/*
 * Looks up the five views of the order confirmation header by id in source and writes them into
 * the target's package-private fields. unbind clears those fields and then drops the target
 * reference.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderConfirmHeader_ViewBinding<T extends OrderConfirmHeader> implements Unbinder {
    protected T target;

    public OrderConfirmHeader_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_header_username, "field 'mTvUsername'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_header_tel, "field 'mTvTel'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_header_address, "field 'mTvAddress'", TextView.class);
        target.mTvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_header_no_address, "field 'mTvNoAddress'", TextView.class);
        target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_header_location, "field 'mRlLocation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvUsername = null;
        target.mTvTel = null;
        target.mTvAddress = null;
        target.mTvNoAddress = null;
        target.mRlLocation = null;

        this.target = null;
    }
}
