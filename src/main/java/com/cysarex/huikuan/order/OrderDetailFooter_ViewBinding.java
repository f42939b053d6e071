/*
 * Looks up the footer's four text views in source by id and type and writes them into the footer's
 * fields. unbind reverses this and drops the target.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderDetailFooter_ViewBinding<T extends OrderDetailFooter> implements Unbinder {
    protected T target;

    public OrderDetailFooter_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes the lookup throw, naming the field
        // given in quotes.
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_footer_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_footer_freight_price, "field 'mTvFreightPrice'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_footer_date, "field 'mTvDate'", TextView.class);
        target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_footer_all_price, "field 'mTvAllPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvGoodsPrice = null;
        target.mTvFreightPrice = null;
        target.mTvDate = null;
        target.mTvAllPrice = null;

        this.target = null;
    }
}
