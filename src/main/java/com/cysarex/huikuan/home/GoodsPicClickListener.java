/*
 * Opens the goods detail screen when a product picture in the home goods grid is tapped, sending
 * the item's shopkey as the "shopKey" extra.
 */
package com.cysarex.huikuan.home;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.goods.GoodsDetailActivity;

class GoodsPicClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;
    final HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item;

    GoodsPicClickListener(HomeGoodsAdapter adapter, HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context starts the activity, so the listener holds no context of its own;
        // the item is the one bound when the cell was last converted.
        adapter.mContext.startActivity(new Intent(adapter.mContext, GoodsDetailActivity.class)
                .putExtra("shopKey", item.shopkey));
    }
}
