/*
 * Requests one page of the user's cash records through UserHttp.getMyCashData. The page number is
 * passed through unchanged, and BillListCallback delivers the result to the view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.BillListContract;
import com.cysarex.mvp.BasePresenter;

public class BillListPresenter extends BasePresenter<UserHttp, BillListContract.BillListView> {
    public void loadBillList(int page) {
        model.getMyCashData(getView().getContext(), getView().getUserId(), page,
                new BillListCallback(this));
    }
}
