/*
 * Hosts three flows picked from intent extras: registration, phone binding ("bind") and password
 * recovery ("isFind"). Text watchers and the agreement box enable the get-code and submit buttons
 * only when the needed fields are filled. Taps are routed to RegisterPresenter, which reads input
 * back through the RegisterContractView getters. An SmsCountDownTimer started through
 * startCountDown posts CountDownEvents; onCountDownEvent turns these into the get-code label and
 * the counting flag that afterTextChanged checks.
 */
package com.cysarex.app.login.register;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.cysarex.app.login.AppResources;
import com.cysarex.app.login.R2;
import com.cysarex.app.login.ui.ToolbarView;
import com.cysarex.app.login.ui.countdown.CountDownEvent;
import com.cysarex.app.login.ui.countdown.SmsCountDownTimer;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.statusbar.StatusBarUtils;

public class RegisterActivity
        extends BaseActivity<RegisterPresenter>
        implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ToolbarView.ToolbarListener, RegisterContract.RegisterContractView {

    @BindView(R2.id.appBar_login)
    AppBarLayout mAppBarLogin;
    @BindView(R2.id.edt_register_phone)
    EditText mEdtRegisterPhone;
    @BindView(R2.id.edt_register_code)
    EditText mEdtRegisterCode;
    @BindView(R2.id.tv_register_getCode)
    TextView mTvRegisterGetCode;
    @BindView(R2.id.edt_register_password1)
    EditText mEdtRegisterPassword1;
    @BindView(R2.id.edt_register_password2)
    EditText mEdtRegisterPassword2;
    @BindView(R2.id.cb_register_agreed)
    CheckBox mCbRegisterAgreed;
    @BindView(R2.id.tv_register_agreed)
    TextView mTvRegisterAgreed;
    @BindView(R2.id.tv_register_next)
    TextView mTvRegisterNext;
    @BindView(R2.id.linear_register_agreed)
    LinearLayout mLinearRegisterAgreed;
    /**
     * Created in initViews, so it exists before the presenter can call startCountDown.
     */
    private SmsCountDownTimer countDown;

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.activity_register;
    }

    @Override
    public void onInit(Bundle savedState) {
        StatusBarUtils.setStatusBarDark(this);
    }

    @Override
    public void initViews() {
        // isFind wins over isBind: with both extras true, the title, the hidden agreement row and
        // the submit action all follow recovery mode.
        isFind = getIntent().getBooleanExtra("isFind",false);
        isBind = getIntent().getBooleanExtra("bind",false);
        String title = isFind ? "找回密码" : (isBind?"绑定手机" : "注册" );
        new ToolbarView()
                .bind(mAppBarLogin)
                .setTitle(title)
                .setListener(this);
        // 60000 ms with 1000 ms ticks, so the label counts down from about "59s" until the "end"
        // event.
        countDown = new SmsCountDownTimer(60000, 1000);
        mEdtRegisterCode.addTextChangedListener(this);
        mEdtRegisterPhone.addTextChangedListener(this);
        mEdtRegisterPassword1.addTextChangedListener(this);
        mEdtRegisterPassword2.addTextChangedListener(this);
        mCbRegisterAgreed.setOnCheckedChangeListener(this);
        mTvRegisterGetCode.setOnClickListener(this);
        mTvRegisterNext.setOnClickListener(this);
        // In recovery mode the agreement row is hidden, so afterTextChanged treats the terms as
        // agreed.
        mLinearRegisterAgreed.setVisibility(isFind ? View.GONE : View.VISIBLE);
        mTvRegisterNext.setText("确定");
        mEdtRegisterPassword1.setHint(isFind?"请输入新密码" : "请输入密码");
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public String getTicket() {
        // Reads the ticket saved in preferences under the key "ticket"; only the binding flow uses
        // it.
        return (String) PrefsUtils.get(context,"ticket","ticket");
    }

    @Override
    public String getPhone() {
        return mEdtRegisterPhone.getText().toString();
    }

    @Override
    public String getCode() {
        return mEdtRegisterCode.getText().toString();
    }

    @Override
    public String[] getPasswords() {
        return new String[]{
                mEdtRegisterPassword1.getText().toString(),
                mEdtRegisterPassword2.getText().toString()
        };
    }

    @Override
    public void startCountDown() {
        countDown.start();
    }

    @Override
    public void showToast(String text) {
        // Logs the text under the "register" tag before the base class shows it.
        Log.d("register",text);
        super.showToast(text);
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * counting is true from the first tick until the "end" event, and it stops text edits from
     * re-enabling get-code mid-countdown.
     */
    private boolean counting = false;
    private boolean isFind = false;
    private boolean isBind = false;

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onMenuClicked() {
    }

    /**
     * POSTING runs this on the posting thread. The timer was created on the main thread in
     * initViews, so its ticks arrive there and views can be touched directly. Example: a tick with
     * 42300 ms left arrives as "42s", which disables the button and shows that text.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCountDownEvent(CountDownEvent event) {
        if (TextUtils.equals("end", event.text)) {
            counting = false;
            // After the countdown the button comes back only if a phone number is still entered.
            mTvRegisterGetCode.setEnabled(!TextUtils.isEmpty(getPhone()));
            mTvRegisterGetCode.setText("发送验证码");
        } else {
            counting = true;
            mTvRegisterGetCode.setEnabled(false);
            mTvRegisterGetCode.setText(event.text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Example: editing the phone while the label reads "30s" leaves get-code disabled, because
        // counting is true.
        if (!counting) mTvRegisterGetCode.setEnabled(!TextUtils.isEmpty(getPhone()));
        updateNextButton(mCbRegisterAgreed.isChecked()||isFind);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Passes the box state unchanged; in recovery mode the box is hidden and afterTextChanged
        // supplies true instead.
        updateNextButton(checked);
    }

    /**
     * Enables submit only when the code, phone and both password fields are non-empty and agreed
     * is true; the presenter checks on submit that the passwords match.
     */
    private void updateNextButton(boolean agreed) {
        mTvRegisterNext.setEnabled(
                !TextUtils.isEmpty(getCode()) &&
                        !TextUtils.isEmpty(getPhone()) &&
                        !TextUtils.isEmpty(getPasswords()[0]) &&
                        !TextUtils.isEmpty(getPasswords()[1]) &&
                        agreed
        );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.IdRes.tv_register_getCode) {
            presenter.sendCode();
        } else if (view.getId() == AppResources.IdRes.tv_register_next) {
            // Recovery mode only shows the presenter's server-busy toast; otherwise binding or
            // registration is submitted.
            if(isFind) presenter.showServerBusy();
            else if(isBind) presenter.submitBindTel();
            else presenter.submitRegister();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }
}
