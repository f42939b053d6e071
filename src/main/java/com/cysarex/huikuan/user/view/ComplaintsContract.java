/*
 * Defines the complaints list screen: a user id, list display and error display, all called by
 * ComplaintsCallback.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.ComplaitsInfo;
import com.cysarex.mvp.ContextHolder;

public class ComplaintsContract {
    public interface ComplaintsView extends ContextHolder {
        String getUserId();
        void showComplaints(ComplaitsInfo.DataBean list);
        void showError(String err);
    }
}
