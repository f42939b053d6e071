/*
 * Extracts the person info bean from a user info response and gives it to WithdrawPresenter's
 * view. Failures show the error text.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.base.ui.ResultCallback;

class WithdrawUserInfoCallback extends ResultCallback<UserInfo> {
    final WithdrawPresenter presenter;

    WithdrawUserInfoCallback(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfo response) {
        // A null response or null data throws here, since there is no try block.
        presenter.getView().showPersonInfo(response.data.personInfo);
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
