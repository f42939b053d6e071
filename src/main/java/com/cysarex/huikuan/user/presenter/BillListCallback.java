/*
 * Hands one page of cash records, requested by BillListPresenter, to its view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.BillListInfo;
import com.cysarex.base.ui.ResultCallback;

class BillListCallback extends ResultCallback<BillListInfo> {
    final BillListPresenter presenter;

    BillListCallback(BillListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BillListInfo response) {
        // Exceptions, including one from a null response, are printed and not rethrown.
        try {
            presenter.getView().showBills(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed page request gives the view no callback at all.
     */
    @Override
    public void onError(String err) {
    }
}
