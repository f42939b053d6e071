/*
 * Turns RegisterActivity taps into AccountApi calls, reading input from the view on each call and
 * reporting results through callbacks built around this presenter.
 */
package com.cysarex.app.login.register;

import android.text.TextUtils;
import android.util.Log;

import com.cysarex.app.login.account.AccountApi;
import com.cysarex.mvp.BasePresenter;

public class RegisterPresenter extends BasePresenter<AccountApi, RegisterContract.RegisterContractView> {

    /**
     * Sends the phone as entered; the view enables the get-code button only when the phone field
     * is non-empty.
     */
    public void sendCode() {
        Log.d("register","getcode");
        model.getVerifyCode(
                getView().getPhone(),
                new ApplyCodeCallback(this)
        );
    }

    public void submitRegister(){
        String[] pwds = getView().getPasswords();
        // Example: "abc123" and "abc124" differ, so only the mismatch toast is shown and no
        // request is made.
        if(!TextUtils.equals(pwds[0],pwds[1])){
            getView().showToast("两次密码不一致");
        }else {
            model.registerUser(
                    getView().getContext(),
                    getView().getPhone(),
                    getView().getCode(),
                    pwds[1],
                    new RegisterResultCallback(this)
            );
        }
    }

    public void showServerBusy() {
        getView().showToast("服务器神游中...");
    }
    /**
     * Applies the same password check as registration and adds the stored ticket to name the
     * account being bound.
     */
    public void submitBindTel() {
        String[] pwds = getView().getPasswords();
        if(!TextUtils.equals(pwds[0],pwds[1])){
            getView().showToast("两次密码不一致");
        }else {
            model.bindTel(
                    getView().getContext(),
                    getView().getTicket(),
                    getView().getPhone(),
                    getView().getCode(),
                    pwds[1],
                    new BindTelResultCallback(this)
            );
        }
    }
}
