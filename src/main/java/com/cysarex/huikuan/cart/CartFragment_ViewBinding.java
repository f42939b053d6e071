/*
 * Connects CartFragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each id in source, requires the view to exist and to have the given type,
 * and writes it straight into the fragment's package-visible fields. The quoted string names the
 * field in the error raised when a lookup fails. unbind nulls the same fields and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.cysarex.huikuan.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class CartFragment_ViewBinding<T extends CartFragment> implements Unbinder {
    /**
     * Becomes null after unbind, and that null value is what marks the bindings as cleared.
     */
    protected T target;

    public CartFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each line must match an @BindView in CartFragment. Adding a bound view there needs a
        // matching lookup here and a matching null in unbind.
        target.mRecyclerCart = Utils.findRequiredViewAsType(source, R.id.recycler_cart, "field 'mRecyclerCart'", RecyclerView.class);
        target.mTvCartEdit = Utils.findRequiredViewAsType(source, R.id.tv_cart_edit, "field 'mTvCartEdit'", TextView.class);
        target.mCbCartListSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_cart_list_select_all, "field 'mCbCartListSelectAll'", CheckBox.class);
        target.mTvCartListPay = Utils.findRequiredViewAsType(source, R.id.tv_cart_list_pay, "field 'mTvCartListPay'", TextView.class);
        target.mTvCartListTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_list_total, "field 'mTvCartListTotal'", TextView.class);
        target.mLinearCartListTotal = Utils.findRequiredViewAsType(source, R.id.ll_cart_list_total, "field 'mLinearCartListTotal'", LinearLayout.class);
        target.mTvCartListDel = Utils.findRequiredViewAsType(source, R.id.tv_cart_list_del, "field 'mTvCartListDel'", TextView.class);
        target.mLinearCartBottom = Utils.findRequiredViewAsType(source, R.id.ll_cart_bottom, "field 'mLinearCartBottom'", LinearLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_cart_toolbar_back, "field 'mIvBack'", ImageView.class);
        target.mRefreshCart = Utils.findRequiredViewAsType(source, R.id.refresh_cart, "field 'mRefreshCart'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the view hierarchy be released while the fragment object lives
        // on.
        target.mRecyclerCart = null;
        target.mTvCartEdit = null;
        target.mCbCartListSelectAll = null;
        target.mTvCartListPay = null;
        target.mTvCartListTotal = null;
        target.mLinearCartListTotal = null;
        target.mTvCartListDel = null;
        target.mLinearCartBottom = null;
        target.mIvBack = null;
        target.mRefreshCart = null;

        this.target = null;
    }
}
