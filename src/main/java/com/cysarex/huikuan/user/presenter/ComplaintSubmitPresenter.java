/*
 * Reads the complaint form fields from the view and checks that none is empty. It then sends them,
 * with the view's user id and the given type, to saveComplaints, and ComplaintSubmitCallback
 * reports the outcome to the view.
 */
package com.cysarex.huikuan.user.presenter;

import android.text.TextUtils;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.ComplaintFormContract;
import com.cysarex.mvp.BasePresenter;

public class ComplaintSubmitPresenter extends BasePresenter<UserHttp, ComplaintFormContract.ComplaintFormView> {
    /**
     * type is passed to the request unchanged, with no range check here.
     */
    public void submitComplaint(int type) {
        String name = getView().getName();
        String tel = getView().getTel();
        String title = getView().getSuggestTitle();
        String content = getView().getContent();
        // TextUtils.isEmpty treats null and "" alike; any empty field stops the request with an
        // error.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            getView().showError("请完善信息");
            // Returning here means no request is made for an incomplete form.
            return;
        }
        model.saveComplaints(getView().getContext(), getView().getUserId(), type, name,
                tel, title, content, new ComplaintSubmitCallback(this));
    }
}
