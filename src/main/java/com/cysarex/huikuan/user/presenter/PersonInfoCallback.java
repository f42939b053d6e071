package com.cysarex.huikuan.user.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.UserInfo;

/**
 * Passes the personInfo of a user-info response to the view of PersonInfoPresenter and ignores
 * failures.
 */
class PersonInfoCallback extends ResultCallback<UserInfo> {
    /**
     * getView is called anew on every result, so no view is cached here.
     */
    final PersonInfoPresenter presenter;

    PersonInfoCallback(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null data or personInfo throws inside the try. The exception is only printed, and the view
     * is not updated.
     */
    @Override
    public void onResult(UserInfo userInfo) {
        try {
            presenter.getView().showPersonInfo(userInfo.data.personInfo);
        } catch (Exception ex) {
            // Printing the stack trace is the only trace a failure leaves on this path.
            ex.printStackTrace();
        }
    }

    /**
     * Failures are dropped. The view gets no message.
     */
    @Override
    public void onError(String message) {

    }
}
