package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class AddCartCallback extends ResultCallback<ResponseInfo> {
    final DetailPresenter presenter;
    /**
     * Holds the isBuy flag from addToCart and hands it to showCartResult on success.
     */
    final boolean selected;

    AddCartCallback(DetailPresenter presenter, boolean selected) {
        this.presenter = presenter;
        this.selected = selected;
    }

    @Override
    public void onResult(ResponseInfo result) {
        presenter.getView().showCartResult(selected);
    }

    /**
     * A failed add-to-cart shows the error.
     */
    @Override
    public void onError(String error) {
        presenter.getView().showError(error);
    }
}
