/*
 * Reports the result of a complaint submission to ComplaintSubmitPresenter's view: onSuccess when
 * it succeeds, and the error text through showError when it fails.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class ComplaintSubmitCallback extends ResultCallback<ResponseInfo> {
    final ComplaintSubmitPresenter presenter;

    ComplaintSubmitCallback(ComplaintSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo response) {
        // The response content is ignored; only its arrival counts.
        presenter.getView().onSuccess();
    }

    @Override
    public void onError(String err) {
        presenter.getView().showError(err);
    }
}
