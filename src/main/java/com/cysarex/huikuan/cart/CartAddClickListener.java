/*
 * Handles a row's plus button. It asks the adapter to raise the item's count by one, but only
 * while the new count stays within bean.stock, so at stock the click does nothing. Example: num 4
 * and stock 5 send "5"; num 5 sends nothing.
 */
package com.cysarex.huikuan.cart;

import android.view.View;

import com.cysarex.huikuan.api.CartListInfo;

class CartAddClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartListInfo.DataBean.ProductsBean bean;
    final com.chad.library.adapter.base.BaseViewHolder holder;

    CartAddClickListener(CartAdapter adapter, CartListInfo.DataBean.ProductsBean item, com.chad.library.adapter.base.BaseViewHolder helper) {
        this.adapter = adapter;
        this.bean = item;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        int num = bean.num + 1;
        if (num <= bean.stock) {
            adapter.modifyCartNum(holder, bean, "" + num, true);
        }
    }
}
