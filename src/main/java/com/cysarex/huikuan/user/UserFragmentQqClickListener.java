/*
 * Tries to open an external chat through an ACTION_VIEW intent on a mqqwpa URI. If no app can
 * handle it, the exception is caught and a toast is shown.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UserFragmentQqClickListener implements View.OnClickListener {

  final UserFragment fragment;

  UserFragmentQqClickListener(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    try {
      fragment.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")));
    } catch (Exception e) {
      e.printStackTrace();
      fragment.showToast("尝试打开QQ客户端出错");
    }
    // The service dialog is dismissed whether or not the launch worked.
    fragment.serviceDialog.dismiss();
  }
}
