/*
 * Delivers the coupons fetched by CouponsPresenter.loadCoupons to the view, or the error message;
 * no try block wraps these calls, so exceptions from the view propagate.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OrderCouponsInfo;

class CouponsCallback extends ResultCallback<OrderCouponsInfo> {

    final CouponsPresenter presenter;

    CouponsCallback(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OrderCouponsInfo data) {
        presenter.getView().showCoupons(data.data);
    }

    @Override
    public void onError(String message) {
        presenter.getView().showError(message);
    }
}
