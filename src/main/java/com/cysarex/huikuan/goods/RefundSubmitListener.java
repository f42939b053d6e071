/*
 * Sends the refund request with the activity's order detail key, the reason text as typed and the
 * amount text with surrounding whitespace trimmed.
 */
package com.cysarex.huikuan.goods;

import android.view.View;

class RefundSubmitListener implements View.OnClickListener {
    final RefundActivity activity;

    RefundSubmitListener(RefundActivity refundActivity) {
        this.activity = refundActivity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.submitRefund(activity.orderDetailKey,activity.mEdtRefundTxt.getText().toString(),activity.mEdtRefundPrice.getText().toString().trim());
    }
}
