/*
 * Loads the personal centre data for the view's user through UserHttp. PersonCenterCallback stores
 * the mid and updates the view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.PersonCenterContract;
import com.cysarex.mvp.BasePresenter;

public class PersonCenterPresenter extends BasePresenter<UserHttp, PersonCenterContract.PersonCenterView>{
    public void loadPersonCenter() {
        model.getPersonCenterInfo(getView().getContext(), getView().getUserId(), new PersonCenterCallback(this));
    }
}
