/*
 * Sends the outcome of the store type request to the list view: a result passes its data part to
 * showStoreTypeList, and a failure passes its message to the same showError used for store pages.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.StoreTypeInfo;

class StoreTypeCallback extends ResultCallback<StoreTypeInfo> {

    final OfflineListPresenter presenter;

    StoreTypeCallback(OfflineListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StoreTypeInfo content) {
        presenter.getView().showStoreTypeList(content.data);
    }

    @Override
    public void onError(String errorMessage) {
        presenter.getView().showError(errorMessage);
    }
}
