/*
 * Declares the view side that RegisterPresenter drives: input getters, a toast, the SMS countdown
 * and closing the page.
 */
package com.cysarex.app.login.register;

import com.cysarex.mvp.ContextHolder;

public class RegisterContract {

    public interface RegisterContractView extends ContextHolder {

        void showToast(String text);

        String getTicket();
        String getPhone();

        String getCode();

        /**
         * Returns both password entries, the first and then its repeat.
         */
        String[] getPasswords();

        void startCountDown();

        void finishPage();
    }
}
