/*
 * Shows the settings menu: it opens the user-info, shipping-address and phone-binding screens, and
 * handles logout. On start, and again after any login event, it asks UserHttp whether a phone
 * number may be bound, and SettingsBindTelCallback handles the answer. Logout clears the stored
 * ticket and the LoginGuard flag, then posts a LogoutEvent to the default EventBus so other
 * screens can react.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.app.login.register.RegisterActivity;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.base.ui.BaseActivity;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SettingsActivity
 * 设置
 */

public class SettingsActivity extends BaseActivity implements View.OnClickListener, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.tv_settings_user_info) TextView tvUserInfo;
    @BindView(R.id.tv_settings_address_mgr) TextView tvAddressMgr;
    @BindView(R.id.tv_settings_logout) TextView mTvSettingsLogout;
    @BindView(R.id.tv_settings_bind_tel) TextView mTvBindTel;
    @BindView(R.id.toolbar_simple) LinearLayout toolbar;

    /**
     * Created in initViews() before checkBindTel() first uses it, so the bind-phone check must not
     * run earlier.
     */
    private UserHttp userHttp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(toolbar)
                .setTitle("设置")
                .setListener(this);

        userHttp = new UserHttp();

        tvUserInfo.setOnClickListener(this);
        tvAddressMgr.setOnClickListener(this);
        mTvSettingsLogout.setOnClickListener(this);
        mTvBindTel.setOnClickListener(this);

        // Runs once when the screen opens; onLogin runs it again so the bind-phone state follows a
        // new session.
        checkBindTel();
    }

    public String getTicket() {
        // Returns the stored ticket, or the literal text "ticket" when none is saved; this
        // fallback differs from the empty-string default that other screens use.
        return (String) PrefsUtils.get(this, "ticket", "ticket");
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_settings_user_info://用户信息
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
            case R.id.tv_settings_address_mgr://收货地址管理
                startActivity(new Intent(this, ShippingAddrMgrActivity.class));
                break;
            case R.id.tv_settings_bind_tel://绑定手机号
                // Reuses the register screen with the boolean extra "bind" set to true.
                startActivity(new Intent(this, RegisterActivity.class).putExtra("bind", true));
                break;
            case R.id.tv_settings_logout://退出
                // The in-memory flag and the stored ticket are both cleared before the event is
                // posted, so any handler of LogoutEvent already sees the user as logged out.
                LoginGuard.loggedIn = false;
                PrefsUtils.remove(this, "ticket");
                EventBus.getDefault().post(new LogoutEvent());
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否可以绑定手机号
     */
    private void checkBindTel() {
        // Sends the current ticket; SettingsBindTelCallback receives this activity and handles the
        // reply.
        userHttp.canBindTel(this, getTicket(), new SettingsBindTelCallback(this));
    }

    /**
     * Runs on the thread that posts the UserBase event, so it must not block.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase base) {
        checkBindTel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
