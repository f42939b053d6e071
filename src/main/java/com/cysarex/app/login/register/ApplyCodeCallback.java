/*
 * Relays the result of an ApplyCodeInfo request to the registration presenter's view: any result
 * starts the view's countdown, and an error shows its message as a toast.
 */
package com.cysarex.app.login.register;

import com.cysarex.app.login.api.ApplyCodeInfo;
import com.cysarex.base.ui.ResultCallback;

class ApplyCodeCallback extends ResultCallback<ApplyCodeInfo> {

    final RegisterPresenter presenter;

    ApplyCodeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApplyCodeInfo obj) {
        // The returned ApplyCodeInfo is not read; a result of any content starts the countdown.
        presenter.getView().startCountDown();
    }

    @Override
    public void onError(String message) {
        presenter.getView().showToast(message);
    }
}
