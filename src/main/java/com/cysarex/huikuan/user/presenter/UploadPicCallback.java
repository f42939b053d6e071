/*
 * Completes an OpenStorePresenter upload: the file path nested at data.data.filepath goes to the
 * view's onPicUploaded, and an error message goes to showMessage.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.UpLoadFileInfo;

class UploadPicCallback extends ResultCallback<UpLoadFileInfo> {
    final OpenStorePresenter presenter;

    UploadPicCallback(OpenStorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UpLoadFileInfo data) {
        try {
            // If data or data.data is null, the NullPointerException is caught and printed, and
            // the view receives neither a path nor a message.
            presenter.getView().onPicUploaded(data.data.filepath);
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
