/*
 * A tap on a goods row opens the detail screen for that row's shopKey.
 */
package com.cysarex.huikuan.goods;

import android.content.Intent;
import android.view.View;

class GoodsListItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
    final GoodsListActivity activity;

    GoodsListItemClickListener(GoodsListActivity goodsListActivity) {
        this.activity = goodsListActivity;
    }

    @Override
    public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position indexes activity.goodsList directly, so that list must hold the same items
        // in the same order as the adapter's data.
        activity.startActivity(
                new Intent(activity, GoodsDetailActivity.class)
                        .putExtra("shopKey", activity.goodsList.get(position).shopKey));
    }
}
