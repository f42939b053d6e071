/*
 * Handles the WeChat login result the same way as password login. The returned ticket is saved
 * under "ticket" in preferences and the view is told the login succeeded, while errors are shown
 * as a toast.
 */
package com.cysarex.app.login;

import com.cysarex.app.login.api.LoginInfo;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.util.PrefsUtils;

/**
 * 第三方登录回调。
 */
class ThirdPartyLoginCallback extends ResultCallback<LoginInfo> {

    final LoginPresenter presenter;

    ThirdPartyLoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginInfo loginInfo) {
        // This is the same key LoginCallback uses, so either login path leaves the ticket in one
        // place.
        PrefsUtils.put(presenter.getView().getContext(), "ticket", loginInfo.data.ticket);
        presenter.getView().onLoginSuccess();
    }

    @Override
    public void onError(String msg) {
        presenter.getView().showToast(msg);
    }
}
