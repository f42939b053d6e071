/*
 * Merges one loaded page of store draw records into the activity's list and updates the list and
 * refresh views to match.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.DrawStoreListInfo;

class DrawStoreListCallback extends ResultCallback<DrawStoreListInfo> {

  final DrawStoreListActivity activity;

  DrawStoreListCallback(DrawStoreListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(DrawStoreListInfo result) {
    // Page 1 replaces the records and later pages append, so refresh and load-more can share this
    // one callback.
    if (activity.page == 1) {
      activity.records.clear();
    }
    // A null dt adds nothing, but the adapter and spinners are still updated.
    if (result.data.dt != null) {
      activity.records.addAll(result.data.dt);
    }
    activity.adapter.notifyDataSetChanged();
    // Load-more stays enabled only while pages remain: on page 2 of totalPage 3 it stays on, and
    // on page 3 it turns off.
    activity.mRefresh.setEnableLoadmore(activity.page < result.data.totalPage);
    // Both spinners are stopped because the call may have come from either a refresh or a
    // load-more.
    activity.mRefresh.finishRefreshing();
    activity.mRefresh.finishLoadmore();
  }

  @Override
  public void onError(String error) {
    // A failed load-more gives its page back, so the next load-more asks for the same page.
    if (activity.page > 1) {
      activity.page -= 1;
    }
    activity.mRefresh.finishRefreshing();
    activity.mRefresh.finishLoadmore();
    activity.showToast(error);
  }
}
