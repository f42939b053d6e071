/*
 * Hands the person info bean from a user info response to UserInfoPresenter's view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.base.ui.ResultCallback;

class UserInfoCallback extends ResultCallback<UserInfo> {
    final UserInfoPresenter presenter;

    UserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfo response) {
        // A null response or null data throws here, since there is no try block.
        presenter.getView().showUserInfo(response.data.personInfo);
    }

    @Override
    public void onError(String err) {
    }
}
