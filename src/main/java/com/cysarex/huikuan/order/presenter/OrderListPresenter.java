/*
 * Requests one page of orders through its own OrderHttp instance, passing the view's token and the
 * page number, and lets OrderListCallback show the result.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderListContract;

public class OrderListPresenter {

    OrderListContract.View view;

    private OrderHttp http = new OrderHttp();

    public OrderListPresenter(OrderListContract.View view) {
        this.view = view;
    }

    public void loadOrderList(int currentPage) {
        http.getOrderList(view.getToken(), currentPage, new OrderListCallback(this));
    }

}
