/*
 * Presenter for the personal-info screen. It forwards load and save requests to the UserHttp model
 * together with the view's context and user id. The load result goes to PersonInfoCallback and the
 * save result goes to SaveUserInfoCallback.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.PersonInfoContract;

public class PersonInfoPresenter extends BasePresenter<UserHttp, PersonInfoContract.PersonInfoView> {
    /**
     * Context and user id are read from the view at call time, so the view must already be
     * attached.
     */
    public void loadUserInfo() {
        model.getUserInfo(getView().getContext(), getView().getUserId(), new PersonInfoCallback(this));
    }

    /**
     * Name, phone and sex are forwarded without any checks.
     */
    public void saveUserInfo(String name,String phone,int sex) {
        model.saveUserInfo(getView().getContext(), getView().getUserId(),name,phone,sex, new SaveUserInfoCallback(this));
    }
}
