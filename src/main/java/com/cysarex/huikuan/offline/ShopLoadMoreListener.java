/*
 * Handles pull-up load-more on the shop list: it advances the activity's page counter and then
 * loads that page.
 */
package com.cysarex.huikuan.offline;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

class ShopLoadMoreListener extends RefreshListenerAdapter {
	final OffLineShopActivity activity;

	ShopLoadMoreListener(OffLineShopActivity activity) {
		this.activity = activity;
	}

	// 上拉加载下一页
	@Override
	public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
		// Incremented before loadShops, so the request asks for the next page.
		activity.page++;
		activity.loadShops();
	}
}
