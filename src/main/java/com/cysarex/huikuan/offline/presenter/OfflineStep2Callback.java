/*
 * Sends the outcome of the amount submission to the view: a result passes its data part to
 * showStep2, and a failure passes its message to showMessage. The view is looked up from the
 * presenter when the response arrives.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OfflineStep2Info;

class OfflineStep2Callback extends ResultCallback<OfflineStep2Info> {

    final OfflineOrderPresenter presenter;

    OfflineStep2Callback(OfflineOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OfflineStep2Info content) {
        presenter.getView().showStep2(content.data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.getView().showMessage(errorMessage);
    }
}
