/*
 * Handles a row checkbox: it writes the new state into the bean and has the adapter recompute the
 * totals, the count and select-all. The adapter detaches it before setChecked during binding, so
 * binding a row does not trigger it.
 */
package com.cysarex.huikuan.cart;

import android.widget.CompoundButton;

import com.cysarex.huikuan.api.CartListInfo;

class CartCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CartAdapter adapter;
    final CartListInfo.DataBean.ProductsBean bean;

    CartCheckListener(CartAdapter adapter, CartListInfo.DataBean.ProductsBean item) {
        this.adapter = adapter;
        this.bean = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        bean.isSelected = isChecked;
        adapter.refreshSummary();
    }
}
