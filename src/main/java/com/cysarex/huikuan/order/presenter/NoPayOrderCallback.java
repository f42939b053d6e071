/*
 * Shows the reply from NoPayOrderPresenter.loadNoPayOrder on the view, reading the presenter's
 * package-private view field directly; exceptions from the view are printed, not rethrown.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.NoPayOrderInfo;

class NoPayOrderCallback extends ResultCallback<NoPayOrderInfo> {
    final NoPayOrderPresenter presenter;

    NoPayOrderCallback(NoPayOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(NoPayOrderInfo data) {
        try {
            presenter.view.showNoPayOrder(data.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        try {
            presenter.view.showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
