/*
 * Sends the model's province list, which arrives as the list itself rather than inside a wrapper,
 * to OpenStorePresenter's view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.data.Province;

import java.util.List;

class ProvincesCallback extends ResultCallback<List<Province>> {
    final OpenStorePresenter presenter;

    ProvincesCallback(OpenStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<Province> data) {
        try {
            presenter.getView().showProvinces(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        // There is no try block here, so an exception thrown by the view reaches the caller of
        // onError.
        presenter.getView().showMessage(msg);
    }
}
