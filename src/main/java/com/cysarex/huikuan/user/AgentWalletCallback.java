package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ShopWalletInfo;

class AgentWalletCallback extends ResultCallback<ShopWalletInfo> {

  final ShopWalletActivity activity;

  AgentWalletCallback(ShopWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ShopWalletInfo result) {
    // Same as the first load: the header is rebound and the list fully replaced, not appended to.
    activity.mHeader.bindData(result.data);
    activity.mWalletList.clear();
    activity.mWalletList.addAll(result.data.dt);
    activity.mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onError(String error) {
    activity.showToast(error);
  }
}
