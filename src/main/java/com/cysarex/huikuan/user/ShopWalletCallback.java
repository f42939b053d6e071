/*
 * Refreshes the wallet screen from one ShopWalletInfo: the header binds the summary data and the
 * list is replaced with dt, with no paging. Errors only show a toast.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ShopWalletInfo;

/** Answers the load of the store, agent or general wallet alike. */
class ShopWalletCallback extends ResultCallback<ShopWalletInfo> {

  final ShopWalletActivity activity;

  ShopWalletCallback(ShopWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ShopWalletInfo result) {
    activity.mHeader.bindData(result.data);
    // Clearing first keeps a reload from adding the same rows a second time.
    activity.mWalletList.clear();
    activity.mWalletList.addAll(result.data.dt);
    activity.mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onError(String error) {
    activity.showToast(error);
  }
}
