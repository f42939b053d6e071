/*
 * Drives the unpaid-order screen through its own OrderHttp instance: loadNoPayOrder fetches unpaid
 * orders, and checkLimitOrder starts a two-request chain that ends in showCreateOrder.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.CreateOrderContract;

public class NoPayOrderPresenter {

    /**
     * Package-private so the callbacks in this package can call the view directly.
     */
    CreateOrderContract.View view;
    OrderHttp http = new OrderHttp();

    public NoPayOrderPresenter(CreateOrderContract.View view) {
        this.view = view;
    }

    public void loadNoPayOrder() {
        http.getNoPayOrder(view.getToken(), new NoPayOrderCallback(this));
    }

    public void checkLimitOrder(String orderKey) {
        http.checkLimitOrder(view.getToken(), orderKey, new CashPayCallback(this));
    }
}
