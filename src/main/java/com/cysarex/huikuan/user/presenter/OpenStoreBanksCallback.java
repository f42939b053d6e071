/*
 * Delivers the bank-list request for OpenStorePresenter to its view. The bank data goes to
 * showBanks and error text goes to showMessage.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.BanksInfo;

class OpenStoreBanksCallback extends ResultCallback<BanksInfo> {
    /**
     * The view is looked up through this presenter at each outcome rather than kept.
     */
    final OpenStorePresenter presenter;

    OpenStoreBanksCallback(OpenStorePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null wrapper throws inside the try and is only logged. showBanks is then never reached.
     */
    @Override
    public void onResult(BanksInfo data) {
        try {
            // Only the inner data is passed on. If getView itself throws, that is caught and
            // printed as well.
            presenter.getView().showBanks(data.data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The error text is shown as received. Exceptions from the view are printed, not rethrown.
     */
    @Override
    public void onError(String msg) {
        try {
            presenter.getView().showMessage(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
