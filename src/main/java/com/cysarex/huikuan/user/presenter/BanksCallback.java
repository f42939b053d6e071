/*
 * Passes the bank list for WithdrawPresenter to its view. Error text goes to showError.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.base.ui.ResultCallback;

class BanksCallback extends ResultCallback<BanksInfo> {
    final WithdrawPresenter presenter;

    BanksCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BanksInfo response) {
        // There is no try block here, so a null response or a view failure throws out of onResult.
        presenter.getView().showBanks(response.data);
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
