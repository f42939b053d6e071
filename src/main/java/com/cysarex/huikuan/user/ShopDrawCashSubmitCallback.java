/*
 * Answers the withdrawal request sent by ShopDrawCashSubmitClickListener and reaches the activity
 * through that listener. On success it shows a toast that the request was submitted and closes the
 * screen; on failure it only shows the error.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class ShopDrawCashSubmitCallback extends ResultCallback<ResponseInfo> {

  final ShopDrawCashSubmitClickListener listener;

  ShopDrawCashSubmitCallback(ShopDrawCashSubmitClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onResult(ResponseInfo result) {
    listener.activity.showToast("申请已提交");
    listener.activity.finish();
  }

  @Override
  public void onError(String error) {
    listener.activity.showToast(error);
  }
}
