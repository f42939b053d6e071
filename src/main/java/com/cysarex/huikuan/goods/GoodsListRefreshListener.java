/*
 * Pull-to-refresh and load-more both reload through the activity's loadGoods with its current
 * keyword, differing only in the shared page counter.
 */
package com.cysarex.huikuan.goods;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class GoodsListRefreshListener extends RefreshListenerAdapter {
    final GoodsListActivity activity;

    GoodsListRefreshListener(GoodsListActivity goodsListActivity) {
        this.activity = goodsListActivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Refresh restarts at page 1; load-more advances first, e.g. from 2 to 3, then requests.
        activity.page = 1;
        activity.loadGoods(activity.keyword);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.page++;
        activity.loadGoods(activity.keyword);
    }
}
