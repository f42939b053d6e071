package com.cysarex.huikuan.cart;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CartListInfo;

class CartListCallback extends ResultCallback<CartListInfo> {

    final CartListPresenter presenter;

    CartListCallback(CartListPresenter cartListPresenter) {
        presenter = cartListPresenter;
    }

    @Override
    public void onResult(CartListInfo result) {
        // Any exception from the view is printed and handled as a failed load, so it never escapes
        // the callback.
        try {
            presenter.view.showCartList(result.data.products);
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        try {
            // On failure only the refresh state stops; the shown list is left unchanged.
            presenter.view.stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
