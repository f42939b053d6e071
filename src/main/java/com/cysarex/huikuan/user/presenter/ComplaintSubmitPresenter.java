package com.cysarex.huikuan.user.presenter;

import android.text.TextUtils;

import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.view.ComplaintFormContract;
import com.cysarex.mvp.BasePresenter;

public class ComplaintSubmitPresenter extends BasePresenter<UserHttp, ComplaintFormContract.ComplaintFormView> {
    /**
     * Reads all four fields from the view at call time.
     */
    public void submitComplaint(int shopId) {
        String header = getView().getTitle();
        String content = getView().getContent();
        String contact = getView().getContact();
        String picture = getView().getPicture();
        // TextUtils.isEmpty treats null and "" alike; any empty field, the picture included, stops
        // the request with an error.
        if (TextUtils.isEmpty(header) || TextUtils.isEmpty(content) || TextUtils.isEmpty(contact) || TextUtils.isEmpty(picture)) {
            getView().showError("请完善信息");
            return;
        }
        model.saveComplaints(getView().getContext(), getView().getUserId(), shopId, header,
                content, contact, picture, new ComplaintSubmitCallback(this));
    }
}
