/*
 * Shows the activity_next_step layout with nickname, sex, birthday and done views. onInit darkens
 * the status bar, and initViews sets up a toolbar titled for registration whose back button
 * finishes the screen. The activity uses Object as its BaseActivity type argument and returns
 * itself as the ContextHolder.
 */
package com.cysarex.app.login.register;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.app.login.AppResources;
import com.cysarex.app.login.R2;
import com.cysarex.app.login.ui.ToolbarView;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.statusbar.StatusBarUtils;

public class NextStepActivity extends BaseActivity<Object>
        implements ToolbarView.ToolbarListener,RegisterPageView {

    /**
     * NextStepActivity_ViewBinding fills these fields from the layout; they are null before
     * binding and again after unbind.
     */
    @BindView(R2.id.appBar_login)
    AppBarLayout mAppBarLogin;
    @BindView(R2.id.edt_nextStep_nick)
    EditText mEdtNextStepNick;
    @BindView(R2.id.tv_nextStep_sex)
    TextView mTvNextStepSex;
    @BindView(R2.id.tv_nextStep_birthday)
    TextView mTvNextStepBirthday;
    @BindView(R2.id.tv_nextStep_done)
    TextView mTvNextStepDone;

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.activity_next_step;
    }

    @Override
    public void onInit(Bundle savedState) {
        StatusBarUtils.setStatusBarDark(this);
    }

    @Override
    public void initViews() {
        new ToolbarView()
                .bind(mAppBarLogin)
                .setTitle("注册")
                .setListener(this);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    /**
     * Menu taps do nothing on this screen.
     */
    @Override
    public void onMenuClicked() {
    }

    /**
     * Returns the context field inherited from BaseActivity.
     */
    @Override
    public Context getContext() {
        return context;
    }
}
