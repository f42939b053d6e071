/*
 * Sends the outcome of the store detail request to the view: a result passes its data part to
 * showDetail, and a failure passes its message to showError. The view is fetched from the
 * presenter when the response arrives, not when the request starts.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OfflineDetailInfo;

class OfflineDetailCallback extends ResultCallback<OfflineDetailInfo> {

    final OfflineDetailPresenter presenter;

    OfflineDetailCallback(OfflineDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OfflineDetailInfo content) {
        presenter.getView().showDetail(content.data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.getView().showError(errorMessage);
    }
}
