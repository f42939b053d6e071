/*
 * Delivers a goods list page to the view; the result type is the DataBean itself, not a wrapper.
 * The success path catches and logs exceptions, while onError calls the view without a guard.
 */
package com.cysarex.huikuan.goods.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.GoodsListInfo;

class ListCallback extends ResultCallback<GoodsListInfo.DataBean> {
    final ListPresenter presenter;

    ListCallback(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodsListInfo.DataBean result) {
        try {
            presenter.getView().showGoodsList(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        presenter.getView().showError(error);
    }
}
