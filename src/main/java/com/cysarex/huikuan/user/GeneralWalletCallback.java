package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ShopWalletInfo;

class GeneralWalletCallback extends ResultCallback<ShopWalletInfo> {

  final ShopWalletActivity activity;

  GeneralWalletCallback(ShopWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ShopWalletInfo result) {
    // Each load replaces the whole list and rebinds the header, so no paging state is kept.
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
