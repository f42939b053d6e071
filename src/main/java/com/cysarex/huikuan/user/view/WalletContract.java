/*
 * Defines the wallet screen for WalletPresenter: a user id and a display for the balance data.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.MyWalletInfo;
import com.cysarex.mvp.ContextHolder;

public class WalletContract {
    public interface WalletView extends ContextHolder {
        String getUserId();
        void showWallet(MyWalletInfo.DataBean data);
    }
}
