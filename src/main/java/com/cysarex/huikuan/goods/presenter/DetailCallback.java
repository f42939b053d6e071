/*
 * Hands a goods detail reply's data, or an error text, to the view from presenter.getView(). Each
 * path catches and logs any exception, so a missing view or a null result ends only in a stack
 * trace.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.GoodsDetailInfo;

class DetailCallback extends ResultCallback<GoodsDetailInfo> {
    final DetailPresenter presenter;

    DetailCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodsDetailInfo result) {
        try {
            presenter.getView().showDetail(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        try {
            presenter.getView().showError(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
