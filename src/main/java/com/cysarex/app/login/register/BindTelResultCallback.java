/*
 * Handles the phone-binding request for RegisterPresenter. On success it toasts a confirmation and
 * closes the page, and on failure it toasts the message.
 */
package com.cysarex.app.login.register;

import com.cysarex.app.login.api.SimpleInfo;
import com.cysarex.base.ui.ResultCallback;

class BindTelResultCallback extends ResultCallback<SimpleInfo> {

    /**
     * The view is fetched through the presenter at each outcome rather than stored here.
     */
    final RegisterPresenter presenter;

    BindTelResultCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both outcomes go through presenter.getView(), so a view must still be attached when the
     * request finishes.
     */
    @Override
    public void onResult(SimpleInfo obj) {
        presenter.getView().showToast("绑定成功");
        // The toast is issued before finishPage, so it is already queued when the page closes.
        presenter.getView().finishPage();
    }

    /**
     * The server message is passed to the view unchanged.
     */
    @Override
    public void onError(String message) {
        presenter.getView().showToast(message);
    }
}
