/*
 * Pull-down refresh reloads the complaint list for the activity's current type; there is no page
 * counter, so each refresh asks for the whole list.
 */
package com.cysarex.huikuan.user;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ComplaintsListRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

  final ComplaintsListActivity activity;

  ComplaintsListRefreshListener(ComplaintsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.presenter.loadComplaints(activity.type);
  }
}
