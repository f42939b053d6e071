/*
 * Reports the outcome of PayPresenter.cashPay: any successful reply, whatever it holds, shows pay
 * success, and a failure passes its message to the view.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CashPayInfo;

class CashPayResultCallback extends ResultCallback<CashPayInfo> {
    final PayPresenter presenter;

    CashPayResultCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CashPayInfo data) {
        presenter.getView().showPaySuccess();
    }

    @Override
    public void onError(String message) {
        presenter.getView().showError(message);
    }
}
