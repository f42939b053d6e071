/*
 * Answers the draw-cash permission request raised from ShopWalletHeader. It reads the header's
 * activity, its store balance and the activity's type, then either opens ShopDrawCashActivity or
 * shows a toast.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;

import com.blankj.utilcode.utils.ToastUtils;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CanStoreDrawCashInfo;

/**
 * Handles the check on whether the wallet's owner may draw cash, for the store, agent and general
 * wallets alike. Only a canDrawCash of exactly 1 opens the draw-cash screen.
 */
class CanDrawCashCallback extends ResultCallback<CanStoreDrawCashInfo> {

  /**
   * Its mActivity, mStoreMoney and mActivity.mType are read when the answer arrives, not when the
   * request was made.
   */
  final ShopWalletHeader header;

  CanDrawCashCallback(ShopWalletHeader header) {
    this.header = header;
  }

  @Override
  public void onResult(CanStoreDrawCashInfo result) {
    // Any other value, such as 0 or 2, falls through to the toast. A null data throws here.
    if (result.data.canDrawCash == 1) {
      // Passes the header's store balance and the activity's type as the "balance" and "type"
      // extras.
      header.mActivity.startActivity(new Intent(header.mActivity, ShopDrawCashActivity.class).
        putExtra("balance", header.mStoreMoney).putExtra("type", header.mActivity.mType));
    } else {
      ToastUtils.showShortToast(header.mActivity, "不能提现");
    }
  }

  @Override
  public void onError(String error) {
    // The error text is shown as received.
    ToastUtils.showShortToast(header.mActivity, error);
  }
}
