/*
 * Requests one page of the user's withdrawal records through UserHttp.getCashDrawData.
 * DrawRecordCallback delivers the page to the view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.DrawRecordContract;
import com.cysarex.mvp.BasePresenter;

public class DrawRecordPresenter extends BasePresenter<UserHttp, DrawRecordContract.DrawRecordView> {
    public void loadDrawRecords(int page) {
        model.getCashDrawData(getView().getContext(), getView().getUserId(), page,
                new DrawRecordCallback(this));
    }
}
