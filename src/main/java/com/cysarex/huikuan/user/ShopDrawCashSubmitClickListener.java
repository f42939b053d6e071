/*
 * On click, sends a store withdrawal with the activity's mType, the text given at construction and
 * the trimmed amount from the price field, and answers it with ShopDrawCashSubmitCallback.
 */
package com.cysarex.huikuan.user;

import android.view.View;

class ShopDrawCashSubmitClickListener implements View.OnClickListener {

  final ShopDrawCashActivity activity;

  final String text;

  ShopDrawCashSubmitClickListener(ShopDrawCashActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick(View v) {
    activity.mUserHttp.drawStore(activity, activity.mType, text, activity.mEdtPrice.getText().toString().trim(),
      new ShopDrawCashSubmitCallback(this));
  }
}
