/*
 * Tells the view that a refund request succeeded, without reading the response, or shows the error
 * text. Both paths catch and log any exception, so a null or throwing view ends only in a stack
 * trace.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

class RefundSubmitCallback extends ResultCallback<ResponseInfo> {
    final RefundPresenter presenter;

    RefundSubmitCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo result) {
        try {
            presenter.getView().onRefundSubmitted();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        //                当出错时
        try {
            presenter.getView().showError(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
