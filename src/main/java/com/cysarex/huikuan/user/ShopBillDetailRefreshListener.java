/*
 * Sets mPage to 1 on refresh, or one higher on load-more, before calling loadBills. The order
 * matters because ShopBillDetailCallback reads mPage to decide whether to replace or append.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ShopBillDetailRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final ShopBillDetailActivity activity;

  ShopBillDetailRefreshListener(ShopBillDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.mPage = 1;
    activity.loadBills();
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.mPage += 1;
    activity.loadBills();
  }
}
