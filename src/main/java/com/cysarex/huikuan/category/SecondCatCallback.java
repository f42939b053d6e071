/*
 * Passes a subcategory page to the view's onSecondCatLoaded, or the error text to showError.
 * Exceptions from either call are printed.
 */
package com.cysarex.huikuan.category;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.SecondCatInfo;

class SecondCatCallback extends ResultCallback<SecondCatInfo.DataBean> {
    final CategoryPresenter presenter;

    SecondCatCallback(CategoryPresenter categoryPresenter) {
        presenter = categoryPresenter;
    }

    @Override
    public void onResult(SecondCatInfo.DataBean resBody) {
        try {
            presenter.view.onSecondCatLoaded(resBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        try {
            presenter.view.showError(error);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
