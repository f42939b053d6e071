/*
 * Tells AddressEditPresenter's view that a save request came back. The response body itself is not
 * read.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class AddressSaveCallback extends ResultCallback<ResponseInfo> {
    final AddressEditPresenter presenter;

    AddressSaveCallback(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo response) {
        try {
            // Exceptions raised in onSaveSuccess are printed and not rethrown.
            presenter.getView().onSaveSuccess();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed save gives the view no callback at all.
     */
    @Override
    public void onError(String err) {

    }
}
