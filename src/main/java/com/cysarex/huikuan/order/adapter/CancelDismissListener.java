/*
 * Handles the cancel dialog's no button; the click does nothing, so no request is sent.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {

    final CancelClickListener parent;

    CancelDismissListener(CancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
