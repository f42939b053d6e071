/*
 * Hands one page of orders from OrderListPresenter.loadOrderList to the view, or the error
 * message, printing any exception the view throws instead of rethrowing it.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.MyOrderListInfo;

class OrderListCallback extends ResultCallback<MyOrderListInfo> {
    final OrderListPresenter presenter;

    OrderListCallback(OrderListPresenter presenter) {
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
    public void onError(String message) {
        try {
            presenter.view.showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
