/*
 * Click handler for the service dialog that tries to open the dialer and then dismisses the
 * fragment's serviceDialog.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer for the phone service and closes the service dialog.
 */
class CallServiceListener implements View.OnClickListener {

    final UserFragment fragment;

    CallServiceListener(UserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A failure to start the dialer, such as no app handling ACTION_DIAL, is printed and
        // reported by a toast instead of propagating.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("尝试打开拨号出错");
        }
        // This runs after the try, so the dialog closes whether or not the dialer opened.
        fragment.serviceDialog.dismiss();
    }
}
