/*
 * Reports a PersonInfoPresenter save: the returned UserInfo is not read, only onSuccess is called
 * on the view, and exceptions there are printed and dropped.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.UserInfo;

class SaveUserInfoCallback extends ResultCallback<UserInfo> {
    final PersonInfoPresenter presenter;

    SaveUserInfoCallback(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfo userInfo) {
        try {
            presenter.getView().onSuccess();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Failures are shown by the view with their message.
     */
    @Override
    public void onError(String message) {
        // There is no try block here, so an exception thrown by the view propagates to the caller.
        presenter.getView().showError(message);
    }
}
