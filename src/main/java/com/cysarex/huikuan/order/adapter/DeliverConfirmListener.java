/*
 * Runs when the receipt dialog's yes button is pressed, and sends the confirm-receipt request for
 * the sub-order.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.DialogInterface;

import com.cysarex.util.PrefsUtils;

class DeliverConfirmListener implements DialogInterface.OnClickListener {

    final DeliverClickListener parent;

    DeliverConfirmListener(DeliverClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the sub-order's orderKey and the stored ticket, or an empty string when no ticket
        // is saved.
        parent.adapter.orderHttp.deliver(parent.adapter.mContext, (String) PrefsUtils.get(parent.adapter.mContext, "ticket", ""), parent.bean.orderKey, new DeliverCallback(this));
    }

}
