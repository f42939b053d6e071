/*
 * Pages the draw records: refresh sets the activity's page back to 1 and load-more moves it up by
 * one, and then the presenter is asked for that page.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class DrawRecordRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final DrawRecordActivity activity;

  DrawRecordRefreshListener(DrawRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.page = 1;
    activity.presenter.loadDrawRecords(activity.page);
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.page += 1;
    activity.presenter.loadDrawRecords(activity.page);
  }
}
