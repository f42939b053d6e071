/*
 * Loads the user's complaints filtered by type through UserHttp.getComplaintsList.
 * ComplaintsCallback passes the list or the error to the view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.ComplaintsContract;
import com.cysarex.mvp.BasePresenter;

public class ComplaintsPresenter extends BasePresenter<UserHttp, ComplaintsContract.ComplaintsView> {
    public void loadComplaints(int type) {
        model.getComplaintsList(getView().getContext(), getView().getUserId(), type,
                new ComplaintsCallback(this));
    }
}
