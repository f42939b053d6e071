/*
 * Requests one page of the current view's user data through model.getMyBackMoneyData, with the
 * view's context and user id; a ReturnMoneyCallback holding this presenter receives the reply.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.ReturnMoneyContract;

public class BackMoneyPresenter extends BasePresenter<UserHttp, ReturnMoneyContract.ReturnMoneyView> {
    public void loadBackMoney(int page){
        model.getMyBackMoneyData(getView().getContext(),getView().getUserId(),page,new ReturnMoneyCallback(this));
    }
}
