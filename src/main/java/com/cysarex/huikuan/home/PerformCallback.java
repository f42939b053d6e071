/*
 * Stores the performance figure through the view before requesting home data, so rows bound from
 * that data read the new figure; on failure the error is shown and home data is not requested.
 */
package com.cysarex.huikuan.home;

import com.cysarex.huikuan.api.PerformInfo;
import com.cysarex.base.ui.ResultCallback;

class PerformCallback extends ResultCallback<PerformInfo> {
    final HomePresenter presenter;

    PerformCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PerformInfo response) {
        presenter.getView().showPerform(response.data);
        presenter.loadHomeData();
    }

    @Override
    public void onError(String description) {
        presenter.getView().showError(description);
    }
}
