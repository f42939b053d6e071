/*
 * Pages the coupon list of the selected tab: refresh restarts at page 1 and load-more moves to the
 * next page, and both send the page with tabPosition to the presenter.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CouponsRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final CouponsActivity activity;

  CouponsRefreshListener(CouponsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.page = 1;
    activity.presenter.loadCoupons(activity.page, activity.tabPosition);
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.page += 1;
    activity.presenter.loadCoupons(activity.page, activity.tabPosition);
  }
}
