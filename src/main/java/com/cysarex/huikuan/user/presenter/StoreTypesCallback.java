/*
 * Passes the store-type list in data.data to OpenStorePresenter's view through showStoreTypes, or
 * an error message through showMessage.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.StoreTypeInfo;

class StoreTypesCallback extends ResultCallback<StoreTypeInfo> {
    final OpenStorePresenter presenter;

    StoreTypesCallback(OpenStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StoreTypeInfo data) {
        // Both paths print and drop exceptions, so a null payload or an unavailable view only
        // leaves a stack trace.
        try {
            presenter.getView().showStoreTypes(data.data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        try {
            presenter.getView().showMessage(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
