/*
 * Shows the bind-phone entry in settings only when canBindTel is exactly "1"; any other value,
 * null included, hides it. A failed load only shows a toast with the error.
 */
package com.cysarex.huikuan.user;

import android.text.TextUtils;
import android.view.View;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ShowBindTelInfo;

class SettingsBindTelCallback extends ResultCallback<ShowBindTelInfo> {

  final SettingsActivity activity;

  SettingsBindTelCallback(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ShowBindTelInfo result) {
    activity.mTvBindTel.setVisibility(TextUtils.equals("1", result.data.canBindTel) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onError(String error) {
    activity.showToast(error);
  }
}
