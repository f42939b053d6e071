/*
 * Passes an uploaded picture's returned file path to the view, or the error text on failure. No
 * exception is caught, so a reply without data throws from onResult.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.UpLoadFileInfo;

class UploadPicCallback extends ResultCallback<UpLoadFileInfo> {
    final EvaluatePresenter presenter;

    UploadPicCallback(EvaluatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UpLoadFileInfo result) {
        presenter.getView().showPicUploaded(result.data.filepath);
    }

    @Override
    public void onError(String error) {
        presenter.getView().showError(error);
    }
}
