/*
 * Merges one loaded page of shop bills into the activity's list, then turns load-more on or off
 * based on how many pages remain.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.MoneyDetailInfo;

class ShopBillDetailCallback extends ResultCallback<MoneyDetailInfo> {

  final ShopBillDetailActivity activity;

  ShopBillDetailCallback(ShopBillDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(MoneyDetailInfo result) {
    // Both spinners are stopped before the list changes, because one callback answers both refresh
    // and load-more.
    activity.mRefresh.finishRefreshing();
    activity.mRefresh.finishLoadmore();
    // Page 1 replaces the bills and later pages append; a null dt appends nothing.
    if (activity.mPage == 1) {
      activity.mBills.clear();
    }
    if (result.data.dt != null) {
      activity.mBills.addAll(result.data.dt);
    }
    activity.mAdapter.notifyDataSetChanged();
    // Load-more stays enabled while totalPage is greater than the page just shown; for example, 3
    // > 2 keeps it on.
    activity.mRefresh.setEnableLoadmore(result.data.totalPage > activity.mPage);
  }

  @Override
  public void onError(String error) {
    // A failed load-more gives its page back, so the next load-more asks for the same page.
    if (activity.mPage > 1) {
      activity.mPage -= 1;
    }
    activity.mRefresh.finishRefreshing();
    activity.mRefresh.finishLoadmore();
    activity.showToast(error);
  }
}
