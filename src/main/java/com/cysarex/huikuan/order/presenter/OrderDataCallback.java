/*
 * Used by PayPresenter.loadOrderData when type is 0: it shows a normal order's pay info through
 * the CreateOrderPayInfo overload of showPayInfo, or shows the error message.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CreateOrderPayInfo;

class OrderDataCallback extends ResultCallback<CreateOrderPayInfo> {
    final PayPresenter presenter;

    OrderDataCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CreateOrderPayInfo data) {
        presenter.getView().showPayInfo(data.data);
    }

    @Override
    public void onError(String message) {
        presenter.getView().showError(message);
    }
}
