/*
 * Defines a returned-money screen with a user id, data display, success signal and error display.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.mvp.ContextHolder;

public class ReturnMoneyContract {
    public interface ReturnMoneyView extends ContextHolder {
        String getUserId();
        void showReturnMoney(ReturnMoneyInfo.DataBean data);
        /**
         * No callback in this package calls onSuccess on this view.
         */
        void onSuccess();
        void showError(String error);
    }
}
