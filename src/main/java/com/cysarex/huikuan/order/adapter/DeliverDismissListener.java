/*
 * Handles the receipt dialog's no button; the click does nothing, so no request is sent.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.DialogInterface;

class DeliverDismissListener implements DialogInterface.OnClickListener {

    final DeliverClickListener parent;

    DeliverDismissListener(DeliverClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
