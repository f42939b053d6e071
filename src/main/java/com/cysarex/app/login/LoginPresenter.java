/*
 * Turns view actions into AccountApi calls. login reads the account and password from the view,
 * and loginThirdParty passes on the profile fields; each result comes back through its own
 * callback, which updates the view.
 */
package com.cysarex.app.login;

import com.cysarex.app.login.account.AccountApi;
import com.cysarex.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<AccountApi, LoginContract.LoginView> {

    public void login() {
        // The fields are read when login is called, so the values sent are the ones the view holds
        // when the button is pressed.
        model.loginByPassword(getView().getContext(), getView().getAccount(), getView().getPassword(), new LoginCallback(this));
    }

    public void loginThirdParty(String unionId, String nickname, int sex, String province, String city, String country, String avatarUrl) {
        model.loginByWechat(getView().getContext(), unionId, nickname, sex, province, city, country, avatarUrl, new ThirdPartyLoginCallback(this));
    }
}
