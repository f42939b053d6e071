/*
 * Loads one page of orders for the order-list-page view through its own OrderHttp instance,
 * passing the token and page number; PendingOrderCallback shows the result.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderListPageContract;

public class PendingOrderPresenter {

    OrderListPageContract.View view;

    private OrderHttp http = new OrderHttp();

    public PendingOrderPresenter(OrderListPageContract.View view) {
        this.view = view;
    }

    public void loadOrderList(int currentPage) {
        http.getOrderList(view.getToken(), currentPage, new PendingOrderCallback(this));
    }
}
