/*
 * Handles a row's minus button by asking the adapter to lower the item's count by one. Example:
 * num 3 sends "2", and num 1 returns without making a request.
 */
package com.cysarex.huikuan.cart;

import android.view.View;

import com.cysarex.huikuan.api.CartListInfo;

class CartDecClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartListInfo.DataBean.ProductsBean bean;
    final com.chad.library.adapter.base.BaseViewHolder holder;

    CartDecClickListener(CartAdapter adapter, CartListInfo.DataBean.ProductsBean item, com.chad.library.adapter.base.BaseViewHolder helper) {
        this.adapter = adapter;
        this.bean = item;
        this.holder = helper;
    }

    @Override
    public void onClick(View v) {
        if (bean.num == 1) return;
        int num = bean.num - 1;
        adapter.modifyCartNum(holder, bean, "" + num, false);
    }
}
