/*
 * Ties the next button to the agreement checkbox: checking the box enables the button and
 * unchecking it disables it again.
 */
package com.cysarex.huikuan.user;

import android.widget.CompoundButton;

class OpenStoreAgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

  final OpenStoreAggreeFragment fragment;

  OpenStoreAgreeCheckListener(OpenStoreAggreeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    fragment.mTvOpenStoreNext.setEnabled(isChecked);
  }
}
