/*
 * Forwards the home-page request result to the presenter's view: the data part on success, the
 * error description on failure.
 */
package com.cysarex.huikuan.home;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.base.ui.ResultCallback;

class HomeDataCallback extends ResultCallback<HomeDataInfo> {
    final HomePresenter presenter;

    HomeDataCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(HomeDataInfo response) {
        // Only response.data is passed on; its moduleList replaces the fragment's module list.
        presenter.getView().showHomeData(response.data);
    }

    @Override
    public void onError(String description) {
        presenter.getView().showError(description);
    }
}
