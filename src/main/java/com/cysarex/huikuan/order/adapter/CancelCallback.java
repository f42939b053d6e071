/*
 * Reacts to the cancel request's answer: on success it removes the order row from the unpaid list
 * and redraws it, and on failure it shows the message as a toast.
 */
package com.cysarex.huikuan.order.adapter;

import android.widget.Toast;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class CancelCallback extends ResultCallback<ResponseInfo> {

    final CancelConfirmListener parent;

    CancelCallback(CancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(ResponseInfo responseInfo) {
        // Reaches the adapter and row through CancelConfirmListener, then CancelClickListener, and
        // removes only the first matching element.
        parent.parent.adapter.mData.remove(parent.parent.bean);
        parent.parent.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String message) {
        Toast.makeText(parent.parent.adapter.mContext, message, Toast.LENGTH_SHORT).show();
    }

}
