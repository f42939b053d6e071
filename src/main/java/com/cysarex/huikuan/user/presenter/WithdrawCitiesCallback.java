/*
 * Passes the city list for the bank's province to WithdrawPresenter's view. Error text goes to
 * showError.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.base.ui.ResultCallback;

class WithdrawCitiesCallback extends ResultCallback<CitiesInfo> {
    final WithdrawPresenter presenter;

    WithdrawCitiesCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CitiesInfo response) {
        // There is no try block, so a null response throws out of onResult.
        presenter.getView().showCities(response.data);
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
