/*
 * Passes the wallet data loaded by WalletPresenter to its view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.MyWalletInfo;
import com.cysarex.base.ui.ResultCallback;

class WalletCallback extends ResultCallback<MyWalletInfo> {
    final WalletPresenter presenter;

    WalletCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(MyWalletInfo response) {
        // A null response throws here, since there is no try block.
        presenter.getView().showWallet(response.data);
    }

    /**
     * Failures show nothing to the user.
     */
    @Override
    public void onError(String err) {
    }
}
