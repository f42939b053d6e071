/*
 * Delivers a store list response to the view: the data part of a result goes to showStores, and an
 * error message goes to showError. Every loadStores call of OfflineListPresenter gets its own
 * instance.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OfflineListInfo;

class OfflineListCallback extends ResultCallback<OfflineListInfo> {

    final OfflineListPresenter presenter;

    OfflineListCallback(OfflineListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(OfflineListInfo content) {
        presenter.getView().showStores(content.data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.getView().showError(errorMessage);
    }
}
