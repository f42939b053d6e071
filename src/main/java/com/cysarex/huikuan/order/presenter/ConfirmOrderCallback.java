/*
 * Passes the reply from ConfirmOrderPresenter.confirmOrder to the view, handing over only the
 * inner data bean, or passes the error message.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ConfirmOrderInfo;

class ConfirmOrderCallback extends ResultCallback<ConfirmOrderInfo> {
    final ConfirmOrderPresenter presenter;

    ConfirmOrderCallback(ConfirmOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ConfirmOrderInfo data) {
        // Any exception here, including one from a null reply, is printed rather than rethrown to
        // whatever invoked the callback.
        try {
            presenter.getView().showConfirmOrder(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        try {
            presenter.getView().showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
