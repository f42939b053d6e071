/*
 * Reports the outcome of a withdrawal request: onSuccess when it succeeds, and the error text
 * through showError when it fails.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class WithdrawCallback extends ResultCallback<ResponseInfo> {
    final WithdrawPresenter presenter;

    WithdrawCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo response) {
        // The response body is not read, so success is taken from the callback path alone.
        presenter.getView().onSuccess();
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
