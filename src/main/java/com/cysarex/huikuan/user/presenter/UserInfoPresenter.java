/*
 * Fetches the user's profile through UserHttp. UserInfoCallback passes the person info part to the
 * view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.UserInfoContract;
import com.cysarex.mvp.BasePresenter;

public class UserInfoPresenter extends BasePresenter<UserHttp, UserInfoContract.UserInfoView>{
    public void loadUserInfo() {
        model.getUserInfo(getView().getContext(), getView().getUserId(), new UserInfoCallback(this));
    }
}
