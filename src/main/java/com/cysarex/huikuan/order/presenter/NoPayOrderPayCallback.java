/*
 * Last step of NoPayOrderPresenter.checkLimitOrder: after CashPayCallback requested the unpaid
 * order's pay info, this shows the result as a created order on the view, or shows the error.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CreateOrderInfo;

class NoPayOrderPayCallback extends ResultCallback<CreateOrderInfo> {
    /**
     * Kept only to reach the presenter and its view through the chain of callbacks.
     */
    final CashPayCallback cashPayCallback;

    NoPayOrderPayCallback(CashPayCallback cashPayCallback) {
        this.cashPayCallback = cashPayCallback;
    }

    @Override
    public void onResult(CreateOrderInfo data) {
        try {
            cashPayCallback.presenter.view.showCreateOrder(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        try {
            cashPayCallback.presenter.view.showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
