/*
 * Sends account requests to the backend. Each public method builds a form POST with OkHttpUtils,
 * adds its arguments as named parameters and executes it with a callback from this package. That
 * callback casts the parsed body to the class passed in and forwards it to the caller's
 * ResultCallback. Every callback except the verification-code one also takes the Context, which
 * goes to its LoadingCallback base. No state is kept between calls, so the methods need no
 * particular order.
 */
package com.cysarex.app.login.account;

import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.app.login.api.ApplyCodeInfo;
import com.cysarex.app.login.api.LoginInfo;
import com.cysarex.app.login.api.SimpleInfo;
import com.cysarex.mvp.BaseModel;
import com.cysarex.base.ui.ResultCallback;

public class AccountApi extends BaseModel {

    /**
     * Sends the phone as "tel" and the password as "pwd"; the result arrives asynchronously
     * through callback as a LoginInfo or an error message.
     */
    public void loginByPassword(
            Context context,
            String phone,
            String password,
            ResultCallback<LoginInfo> callback
    ) {
        PostRequest request = OkHttpUtils.post("https://api.app-backend.example/APIAccount/LoginMember")
                .params("tel", phone)
                .params("pwd", password);
        request.execute(new LoginCallback(
                this,
                context,
                LoginInfo.class,
                callback
        ));
    }

    public void loginByWechat(
            Context context,
            String unionId,
            String nickname,
            int sex,
            String province,
            String city,
            String country,
            String avatarUrl,
            ResultCallback<LoginInfo> callback
    ) {
        // The request uses the backend's field names, not the parameter names: the avatar goes out
        // as "headimgurl" and sex as an int.
        PostRequest request = OkHttpUtils.post("https://api.app-backend.example/APIAccount/loginWxMember")
                .params("unionid", unionId)
                .params("nickname", nickname)
                .params("sex", sex)
                .params("province", province)
                .params("city", city)
                .params("country", country)
                .params("headimgurl", avatarUrl);
        request.execute(new WxLoginCallback(
                this,
                context,
                LoginInfo.class,
                callback
        ));
    }

    /**
     * Takes no Context, so its callback is an ApiCallback rather than a LoadingCallback.
     */
    public void getVerifyCode(
            String phone,
            ResultCallback<ApplyCodeInfo> callback
    ) {
        PostRequest request = OkHttpUtils.post("https://api.app-backend.example/APIAccount/getViriCode")
                .params("tel", phone);
        request.execute(new ApplyCodeCallback(
                this,
                ApplyCodeInfo.class,
                callback
        ));
    }

    public void registerUser(
            Context context,
            String phone,
            String verify,
            String password,
            ResultCallback<SimpleInfo> callback
    ) {
        // The verify argument is sent as "code"; RegisterPresenter calls this only after both
        // password entries match.
        PostRequest request = OkHttpUtils.post("https://api.app-backend.example/APIAccount/userRegister")
                .params("tel", phone)
                .params("pwd", password)
                .params("code", verify);
        request.execute(new RegisterCallback(
                this,
                context,
                SimpleInfo.class,
                callback
        ));
    }

    public void bindTel(
            Context context,
            String ticket,
            String tel,
            String verify,
            String password,
            ResultCallback<SimpleInfo> callback
    ) {
        Log.d("bindTel", "bind tel request");
        // The ticket names the account being bound; the other parameters use the same names as
        // registration.
        PostRequest request = OkHttpUtils.post("https://api.app-backend.example/APIUc/bindTel")
                .params("ticket", ticket)
                .params("tel", tel)
                .params("pwd", password)
                .params("code", verify);
        request.execute(new BindTelCallback(
                this,
                context,
                SimpleInfo.class,
                callback
        ));

    }
}
