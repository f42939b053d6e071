/*
 * Reports the store submission to OpenStorePresenter's view: any result, whatever the ResponseInfo
 * holds, triggers onSuccess, and an error message goes to showMessage.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class SaveStoreCallback extends ResultCallback<ResponseInfo> {
    final OpenStorePresenter presenter;

    SaveStoreCallback(OpenStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo data) {
        try {
            presenter.getView().onSuccess();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        try {
            presenter.getView().showMessage(msg);
        } catch (Exception ex) {

        }
    }
}
