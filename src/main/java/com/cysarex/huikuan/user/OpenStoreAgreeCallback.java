/*
 * Shows the loaded open-store agreement in the fragment's WebView, with the fragment's htmlStyle
 * placed in front of the agreement HTML. On failure it shows a fixed toast instead of the error
 * text.
 */
package com.cysarex.huikuan.user;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OpenStoreAgreeInfo;

class OpenStoreAgreeCallback extends ResultCallback<OpenStoreAgreeInfo> {

  final OpenStoreAggreeFragment fragment;

  OpenStoreAgreeCallback(OpenStoreAggreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(OpenStoreAgreeInfo result) {
    fragment.mWebView.loadDataWithBaseURL(null, fragment.htmlStyle + result.data.openStoreAgreement, "text/html", "UTF-8", null);
  }

  @Override
  public void onError(String error) {
    fragment.showToast("服务器神游中...");
  }
}
