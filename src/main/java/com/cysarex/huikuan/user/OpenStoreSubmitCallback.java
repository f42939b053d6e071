/*
 * Handles the reply to the fragment's store submission: success shows a toast asking the user to
 * wait for a reply and closes the host activity, while failure only shows the error and leaves the
 * screen open.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class OpenStoreSubmitCallback extends ResultCallback<ResponseInfo> {

  final OpenStoreAggreeFragment fragment;

  OpenStoreSubmitCallback(OpenStoreAggreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(ResponseInfo result) {
    fragment.showToast("提交申请，请等待回复");
    fragment.activity.finish();
  }

  @Override
  public void onError(String error) {
    fragment.showToast(error);
  }
}
