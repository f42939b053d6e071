/*
 * Handles the limit-check reply for NoPayOrderPresenter by chaining a second request for the
 * unpaid order's pay info, keyed by the main order key in the reply; NoPayOrderPayCallback handles
 * that result.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CashPayInfo;

class CashPayCallback extends ResultCallback<CashPayInfo> {
    final NoPayOrderPresenter presenter;

    CashPayCallback(NoPayOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CashPayInfo data) {
        // Passes itself along so the next callback can reach the same presenter and its view.
        presenter.http.noPayOrderCreatePayInfo(presenter.view.getContext(), presenter.view.getToken(), data.data.mainOrderKey, new NoPayOrderPayCallback(this));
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
