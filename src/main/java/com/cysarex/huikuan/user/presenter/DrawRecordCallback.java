/*
 * Hands one page of withdrawal records, requested by DrawRecordPresenter, to its view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.DrawRecordInfo;
import com.cysarex.base.ui.ResultCallback;

class DrawRecordCallback extends ResultCallback<DrawRecordInfo> {
    final DrawRecordPresenter presenter;

    DrawRecordCallback(DrawRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(DrawRecordInfo response) {
        try {
            // A null response throws on data, and the exception is printed, not rethrown.
            presenter.getView().showDrawRecords(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request gives the view no callback.
     */
    @Override
    public void onError(String err) {
    }
}
