/*
 * Relays an add-to-cart reply to the detail view. On success it calls showCartResult with the
 * isBuy flag fixed when the request began, so the view can tell buy-now apart from plain
 * add-to-cart. The response body is not read.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class AddCartCallback extends ResultCallback<ResponseInfo> {
    final DetailPresenter presenter;
    final boolean isBuy;

    AddCartCallback(DetailPresenter presenter, boolean isBuy) {
        this.presenter = presenter;
        this.isBuy = isBuy;
    }

    @Override
    public void onResult(ResponseInfo result) {
        presenter.getView().showCartResult(isBuy);
    }

    /**
     * A failed add-to-cart shows the error.
     */
    @Override
    public void onError(String error) {
        presenter.getView().showError(error);
    }
}
