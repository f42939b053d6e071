/*
 * Defines the complaint form for ComplaintSubmitPresenter. It supplies the field values the
 * presenter checks and receives success or error.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.mvp.ContextHolder;

public class ComplaintFormContract {
    public interface ComplaintFormView extends ContextHolder {
        String getUserId();
        /**
         * Returning null or "" for any field blocks submission.
         */
        String getName();
        String getTel();
        String getSuggestTitle();
        String getContent();
        void onSuccess();
        void showError(String err);
    }
}
