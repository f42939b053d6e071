/*
 * Drives paging of the bill list: a pull-down refresh resets the activity's page to 1 and a
 * load-more moves it up by one, and each then asks the presenter for that page.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class BillDetailRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final BillDetailActivity activity;

  BillDetailRefreshListener(BillDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.page = 1;
    activity.presenter.loadBillList(activity.page);
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.page += 1;
    activity.presenter.loadBillList(activity.page);
  }
}
