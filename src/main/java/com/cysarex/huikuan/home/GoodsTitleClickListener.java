/*
 * Opens the goods detail screen when a product name in the home goods grid is tapped, sending the
 * item's shopkey as the "shopKey" extra.
 */
package com.cysarex.huikuan.home;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.goods.GoodsDetailActivity;

class GoodsTitleClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;
    final HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item;

    GoodsTitleClickListener(HomeGoodsAdapter adapter, HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Uses the adapter's context at tap time; the item is the one bound to this cell on its
        // last convert call.
        adapter.mContext.startActivity(new Intent(adapter.mContext, GoodsDetailActivity.class)
                .putExtra("shopKey", item.shopkey));
    }
}
