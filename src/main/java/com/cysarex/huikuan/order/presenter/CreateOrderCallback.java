/*
 * Final step of the submit flow: after StockCheckCallback saw stock and called createOrder, this
 * shows the created order or the error on the confirm-order view.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CreateOrderInfo;

class CreateOrderCallback extends ResultCallback<CreateOrderInfo> {
    /**
     * Held only to reach the presenter, and through it the view, instead of keeping a separate
     * presenter reference.
     */
    final StockCheckCallback stockCallback;

    CreateOrderCallback(StockCheckCallback stockCallback) {
        this.stockCallback = stockCallback;
    }

    @Override
    public void onResult(CreateOrderInfo data) {
        try {
            stockCallback.presenter.getView().showCreateOrder(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        try {
            stockCallback.presenter.getView().showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
