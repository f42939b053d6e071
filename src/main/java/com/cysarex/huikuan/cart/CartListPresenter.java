/*
 * Requests the cart list through OrderHttp with the view's context and ticket, and
 * CartListCallback then reads the package-visible view field to show the products or stop
 * refreshing.
 */
package com.cysarex.huikuan.cart;

import com.cysarex.huikuan.data.source.OrderHttp;

public class CartListPresenter {

    /**
     * Package-visible so that CartListCallback can reach the view.
     */
    CartContract.CartView view;

    private OrderHttp orderHttp = new OrderHttp();

    public CartListPresenter(CartContract.CartView view) {
        this.view = view;
    }

    public void loadCartList() {
        orderHttp.getCartList(view.getContext(), view.getTicket(), new CartListCallback(this));
    }
}
