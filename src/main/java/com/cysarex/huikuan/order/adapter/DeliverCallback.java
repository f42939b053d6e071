package com.cysarex.huikuan.order.adapter;

import android.widget.Toast;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.huikuan.values.DeliverSuccessEvent;

class DeliverCallback extends ResultCallback<ResponseInfo> {

    final DeliverConfirmListener parent;

    DeliverCallback(DeliverConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(ResponseInfo responseInfo) {
        // Unlike cancel, success changes no rows here; it only passes a new DeliverSuccessEvent to the event
        // bus call.
        org.greenrobot.eventbus.EventBus.getDefault().post(new DeliverSuccessEvent());
    }

    @Override
    public void onError(String message) {
        Toast.makeText(parent.parent.adapter.mContext, message, Toast.LENGTH_SHORT).show();
    }

}
