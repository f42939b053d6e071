/*
 * Hands loaded refund data, or a load error text, to the view. Both paths catch and log any
 * exception, so a null result, a missing view or a throwing view only prints a stack trace.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.RefundGoodsInfo;

class RefundCallback extends ResultCallback<RefundGoodsInfo> {
    final RefundPresenter presenter;

    RefundCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(RefundGoodsInfo result) {
        try {
            presenter.getView().showRefundData(result.data);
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
