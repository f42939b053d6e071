/*
 * Handles load-more only: each call moves currentPage up by one and asks the presenter for that
 * page of back-money records.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ReturnDetailLoadMoreListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final ReturnDetailActivity activity;

  ReturnDetailLoadMoreListener(ReturnDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.currentPage += 1;
    activity.presenter.loadBackMoney(activity.currentPage);
  }
}
