/*
 * Shows the return detail fetched by ReturnOrderPresenter.loadReturnDetail on the view, or the
 * error message, printing any exception the view throws instead of rethrowing it.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OrderReturnInfo;

class ReturnDetailCallback extends ResultCallback<OrderReturnInfo> {
    final ReturnOrderPresenter presenter;

    ReturnDetailCallback(ReturnOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderReturnInfo data) {
        try {
            presenter.getView().showReturnOrder(data.data);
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
