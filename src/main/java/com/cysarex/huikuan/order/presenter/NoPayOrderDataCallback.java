/*
 * Used by PayPresenter.loadOrderData when type is not 0: it shows the unpaid order's pay info
 * through the CreateNoPayOrderPayInfo overload of showPayInfo, or shows the error.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CreateNoPayOrderPayInfo;

class NoPayOrderDataCallback extends ResultCallback<CreateNoPayOrderPayInfo> {
    final PayPresenter presenter;

    NoPayOrderDataCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CreateNoPayOrderPayInfo data) {
        presenter.getView().showPayInfo(data.data);
    }

    @Override
    public void onError(String message) {
        presenter.getView().showError(message);
    }
}
