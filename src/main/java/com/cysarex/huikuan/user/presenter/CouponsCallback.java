/*
 * Passes one page of coupons, loaded by CouponsPresenter, to its view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.base.ui.ResultCallback;

class CouponsCallback extends ResultCallback<CouponsInfo> {
    final CouponsPresenter presenter;

    CouponsCallback(CouponsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CouponsInfo response) {
        // There is no try block, so a null response throws out of onResult.
        presenter.getView().showCoupons(response.data);
    }

    /**
     * Failures leave the coupon list unchanged.
     */
    @Override
    public void onError(String err) {
    }
}
