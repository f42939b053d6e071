/*
 * Opens goods detail when a row's picture is tapped, passing the row's shopKey under the "shopKey"
 * extra. The activity starts from the adapter's context, and tapping the name does the same.
 */
package com.cysarex.huikuan.cart;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.huikuan.goods.GoodsDetailActivity;

class CartPicClickListener implements View.OnClickListener {
    final CartAdapter adapter;
    final CartListInfo.DataBean.ProductsBean bean;

    CartPicClickListener(CartAdapter adapter, CartListInfo.DataBean.ProductsBean item) {
        this.adapter = adapter;
        this.bean = item;
    }

    @Override
    public void onClick(View v) {
        adapter.mContext.startActivity(
                new Intent(adapter.mContext, GoodsDetailActivity.class)
                        .putExtra("shopKey", bean.shopKey));
    }
}
