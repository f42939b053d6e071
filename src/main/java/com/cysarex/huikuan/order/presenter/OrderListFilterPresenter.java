/*
 * Loads one page of orders for the filter screen through its own OrderHttp instance, passing only
 * the token and the page number.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderListFilterContract;

public class OrderListFilterPresenter {

    /**
     * Package-private so OrderListFilterCallback can reach the view.
     */
    OrderListFilterContract.View view;

    private OrderHttp http = new OrderHttp();

    public OrderListFilterPresenter(OrderListFilterContract.View view) {
        this.view = view;
    }

    public void loadOrderList(int currentPage) {
        http.getOrderList(view.getToken(), currentPage, new OrderListFilterCallback(this));
    }

}
