/*
 * Fetches the refund orders with only the view's token, and no page or key, through its own
 * OrderHttp instance; RefundCallback shows the result.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.RefundOrderContract;

public class RefundPresenter {

    RefundOrderContract.View view;

    private OrderHttp http = new OrderHttp();

    public RefundPresenter(RefundOrderContract.View view) {
        this.view = view;
    }

    public void loadRefundOrder() {
        http.getRefundOrder(view.getToken(), new RefundCallback(this));
    }
}
