/*
 * Hands one page of orders from PendingOrderPresenter.loadOrderList to the view, or the error
 * message, printing any exception the view throws instead of rethrowing it.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.MyOrderListInfo;

class PendingOrderCallback extends ResultCallback<MyOrderListInfo> {
    final PendingOrderPresenter presenter;

    PendingOrderCallback(PendingOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(MyOrderListInfo data) {
        try {
            presenter.view.showOrderList(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        try {
            presenter.view.showError(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
