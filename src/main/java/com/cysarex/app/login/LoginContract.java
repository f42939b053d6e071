/*
 * Declares what LoginPresenter needs from the login screen: the field values, a toast, and a
 * success callback.
 */
package com.cysarex.app.login;

import com.cysarex.mvp.ContextHolder;

public class LoginContract {
    public interface LoginView extends ContextHolder {

        void showToast(String message);

        String getAccount();

        String getPassword();

        void onLoginSuccess();
    }
}
