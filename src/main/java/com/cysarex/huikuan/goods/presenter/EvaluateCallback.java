/*
 * Reports the outcome of posting a review. Any successful reply calls onEvaluateSuccess without
 * reading its content, and a failure shows the error text on the view.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class EvaluateCallback extends ResultCallback<ResponseInfo> {
    final EvaluatePresenter presenter;

    EvaluateCallback(EvaluatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo result) {
        presenter.getView().onEvaluateSuccess();
    }

    @Override
    public void onError(String error) {
        presenter.getView().showError(error);
    }
}
