/*
 * Sets the page to 1 on refresh, or one higher on load-more, before calling loadStoreList. The
 * order matters because DrawStoreListCallback reads that page to decide whether to replace or
 * append.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class DrawStoreListRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final DrawStoreListActivity activity;

  DrawStoreListRefreshListener(DrawStoreListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.page = 1;
    activity.loadStoreList();
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.page += 1;
    activity.loadStoreList();
  }
}
