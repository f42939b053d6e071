/*
 * Delivers the complaints list, or the error text, to ComplaintsPresenter's view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ComplaitsInfo;
import com.cysarex.base.ui.ResultCallback;

class ComplaintsCallback extends ResultCallback<ComplaitsInfo> {
    final ComplaintsPresenter presenter;

    ComplaintsCallback(ComplaintsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ComplaitsInfo response) {
        try {
            // A null response throws on data, and that exception is printed rather than rethrown.
            presenter.getView().showComplaints(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String err) {
        // Unlike most callbacks here, the error path is also wrapped, so a failure inside
        // showError is printed and not rethrown.
        try {
            presenter.getView().showError(err);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
