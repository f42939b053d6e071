/*
 * Passes the returned-money data, or the error text, to the view of a BackMoneyPresenter.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.base.ui.ResultCallback;

class ReturnMoneyCallback extends ResultCallback<ReturnMoneyInfo> {
    final BackMoneyPresenter presenter;

    ReturnMoneyCallback(BackMoneyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ReturnMoneyInfo response) {
        // There is no try block, so a null response throws out of onResult.
        presenter.getView().showReturnMoney(response.data);
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
