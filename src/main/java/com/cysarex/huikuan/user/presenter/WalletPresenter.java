/*
 * Loads the user's cash balance through UserHttp.getMyCashMoney. WalletCallback delivers it to the
 * view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.WalletContract;
import com.cysarex.mvp.BasePresenter;

public class WalletPresenter extends BasePresenter<UserHttp, WalletContract.WalletView> {
    public void loadWallet() {
        model.getMyCashMoney(getView().getContext(), getView().getUserId(), new WalletCallback(this));
    }
}
