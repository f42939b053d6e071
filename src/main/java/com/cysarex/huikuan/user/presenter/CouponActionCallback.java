/*
 * Signals CouponsPresenter's view when a coupon claim request succeeds.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class CouponActionCallback extends ResultCallback<ResponseInfo> {
    final CouponsPresenter presenter;

    CouponActionCallback(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo response) {
        // The coupon list is not reloaded here, so any refresh is left to the view.
        presenter.getView().onSuccess();

    }

    /**
     * A failed claim gives the view no callback.
     */
    @Override
    public void onError(String err) {
    }
}
