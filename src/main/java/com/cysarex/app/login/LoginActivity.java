/*
 * Login screen that collects an account and password, enables the login button only when both are
 * filled, and hands sign-in to LoginPresenter. It is also the presenter's LoginView: the presenter
 * reads the fields through getAccount and getPassword and reports back through showToast or
 * onLoginSuccess. The WeChat icon sends an authorization request, and a UserProfile event received
 * in onGetWxUserInfo is passed to the presenter's third-party login. On success the screen sets
 * the LoginGuard flag, posts a UserBase event, sets a result code and closes.
 */
package com.cysarex.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.app.login.register.RegisterActivity;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.app.login.ui.ToolbarView;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.app.login.user.UserProfile;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.statusbar.StatusBarUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity<LoginPresenter> implements
        TextWatcher, View.OnClickListener, LoginContract.LoginView, ToolbarView.ToolbarListener {
    @BindView(R.id.appBar_login)
    AppBarLayout mAppBarLogin;
    @BindView(R.id.edt_login_account)
    EditText mEdtLoginAccount;
    @BindView(R.id.edt_login_password)
    EditText mEdtLoginPassword;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_login_forget)
    TextView mTvLoginForget;
    @BindView(R.id.iv_login_facebook)
    ImageView mIvLoginFacebook;
    @BindView(R.id.iv_login_weChat)
    ImageView mIvLoginWeChat;
    @BindView(R.id.iv_login_qq)
    ImageView mIvLoginQq;
    /**
     * Created in initViews; the WeChat click handler uses it, so it is set before any click can be
     * handled.
     */
    private IWXAPI wxApi;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarDark(this);
    }

    @Override
    public void initViews() {
        new ToolbarView()
                .bind(mAppBarLogin)
                .setTitle("回款联盟")
                .setMenuText("注册")
                .setListener(this);
        wxApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER", false);

        showToast("请登录账号");
        // Both fields share this activity as watcher, so afterTextChanged re-checks the button
        // after an edit to either one.
        mEdtLoginAccount.addTextChangedListener(this);
        mEdtLoginPassword.addTextChangedListener(this);
        mTvLoginForget.setOnClickListener(this);
        mTvLogin.setOnClickListener(this);
        mIvLoginWeChat.setOnClickListener(this);
    }


    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public String getAccount() {
        return mEdtLoginAccount.getText().toString();
    }

    @Override
    public String getPassword() {
        return mEdtLoginPassword.getText().toString();
    }

    @Override
    public void onLoginSuccess() {
        // The flag is set before UserBase is posted, so subscribers reacting to the event already
        // see the logged-in state.
        LoginGuard.loggedIn=true;
        EventBus.getDefault().post(new UserBase());
        // The result code lets a caller that opened this screen for a result detect a completed
        // login.
        setResult(666);
        finish();
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, a filled account with an empty password leaves the button disabled; both
        // must be non-empty to enable it.
        mTvLogin.setEnabled(!TextUtils.isEmpty(getAccount()) && !TextUtils.isEmpty(getPassword()));
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onMenuClicked() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login_forget) {
            // The forgot-password link opens the same RegisterActivity as the toolbar menu, with
            // isFind set to true to tell the two entries apart.
            startActivity(new Intent(this,RegisterActivity.class).putExtra("isFind",true));
        }else if(v.getId() == R.id.tv_login){
            presenter.login();
        }else if(v.getId()==R.id.iv_login_weChat){
            SendAuth.Req request=new SendAuth.Req();
            request.scope= "snsapi_userinfo";
            request.state="wechat_sdk_demo_test";
            // sendReq only sends the request; the profile used for login arrives separately in
            // onGetWxUserInfo.
            wxApi.sendReq(request);

        }
    }
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * POSTING runs this handler on the thread that posted the event, so the presenter call also
     * runs on that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetWxUserInfo(UserProfile profile){
        presenter.loginThirdParty(profile.unionId,profile.nickname,profile.sex,profile.province,
                profile.city,profile.country,profile.headImgUrl);
    }

}
