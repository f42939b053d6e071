/*
 * Runs when the cancel dialog's yes button is pressed, and sends the cancel request.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.DialogInterface;

import com.cysarex.util.PrefsUtils;

class CancelConfirmListener implements DialogInterface.OnClickListener {

    final CancelClickListener parent;

    CancelConfirmListener(CancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the stored ticket, or an empty string if none is saved, together with the row's
        // mainOrderKey.
        parent.adapter.orderHttp.cancelOrder(parent.adapter.mContext, (String) PrefsUtils.get(parent.adapter.mContext, "ticket", ""), parent.bean.mainOrderKey, new CancelCallback(this));
    }

}
