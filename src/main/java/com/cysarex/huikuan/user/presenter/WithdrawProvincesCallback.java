/*
 * Passes the province list for the withdrawal form to WithdrawPresenter's view. The response is
 * the list itself, with no data wrapper.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.Province;
import com.cysarex.base.ui.ResultCallback;

import java.util.List;

class WithdrawProvincesCallback extends ResultCallback<List<Province>> {
    final WithdrawPresenter presenter;

    WithdrawProvincesCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<Province> response) {
        // There is no try block here, so a failure inside showProvinces throws out of onResult.
        presenter.getView().showProvinces(response);
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
