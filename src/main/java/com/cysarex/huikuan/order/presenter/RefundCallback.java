/*
 * Shows the refund orders fetched by RefundPresenter.loadRefundOrder on the view, or the error
 * message, printing any exception the view throws instead of rethrowing it.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.RefundOrderInfo;

class RefundCallback extends ResultCallback<RefundOrderInfo> {
    final RefundPresenter presenter;

    RefundCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(RefundOrderInfo data) {
        try {
            presenter.view.showRefundOrder(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        try {
            presenter.view.showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
