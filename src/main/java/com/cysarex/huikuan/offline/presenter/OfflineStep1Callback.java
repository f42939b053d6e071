/*
 * Sends the outcome of the step-one order request to the view: a result passes its data part to
 * showStep1, and a failure passes its message to showMessage. The view is looked up from the
 * presenter when the response arrives.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OfflineStep1Info;

class OfflineStep1Callback extends ResultCallback<OfflineStep1Info> {

    final OfflineOrderPresenter presenter;

    OfflineStep1Callback(OfflineOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OfflineStep1Info content) {
        presenter.getView().showStep1(content.data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.getView().showMessage(errorMessage);
    }
}
