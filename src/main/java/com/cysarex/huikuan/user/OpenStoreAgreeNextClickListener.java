/*
 * The checked flag is fixed when the listener is built and chooses the action: true sends the host
 * OpenStoreActivity to its save-store step, and false submits closing the store.
 */
package com.cysarex.huikuan.user;

import android.view.View;

class OpenStoreAgreeNextClickListener implements View.OnClickListener {

  final OpenStoreAggreeFragment fragment;
  final boolean checked;

  OpenStoreAgreeNextClickListener(OpenStoreAggreeFragment fragment, boolean checked) {
    this.fragment = fragment;
    this.checked = checked;
  }

  @Override
  public void onClick(View view) {
    if (checked) {
      ((OpenStoreActivity) fragment.activity).goToSaveStore();
    } else {
      fragment.submitCloseStore();
    }
  }
}
