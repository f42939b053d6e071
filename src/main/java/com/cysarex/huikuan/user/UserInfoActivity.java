/*
 * Shows the user's profile and bank details as read-only text. initViews sets up the toolbar and
 * asks the presenter for the profile, and showUserInfo, the UserInfoContract view callback, copies
 * each field into its TextView. The toolbar menu opens ModifyUserInfoActivity for a result.
 * onActivityResult runs the same load again, so the fields refresh without the screen being
 * recreated. getUserId supplies the stored "ticket" preference to callers through the view
 * contract.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.huikuan.user.presenter.UserInfoPresenter;
import com.cysarex.huikuan.user.view.UserInfoContract;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

/**
 * 用户信息Activity
 *
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.UserInfoView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbarSimple;
    @BindView(R.id.tv_user_info_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_user_info_name)
    TextView mTvName;
    @BindView(R.id.tv_user_info_sex)
    TextView mTvSex;
    @BindView(R.id.tv_user_info_tel)
    TextView mTvTel;
    @BindView(R.id.tv_user_info_bank)
    TextView mTvBank;
    @BindView(R.id.tv_user_info_bankCardNum)
    TextView mTvCardNum;
    @BindView(R.id.tv_user_info_bankUsername)
    TextView mTvBankUsername;
    @BindView(R.id.tv_user_info_bankProvince)
    TextView mTvBankProvince;
    @BindView(R.id.tv_user_info_bankCity)
    TextView mTvBankCity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews() {
        // Registers this activity as the toolbar listener, which is how onBackClick and
        // onMenuClick below are reached; the load request is issued only after the toolbar is
        // ready.
        new SimpleToolbar().bind(mToolbarSimple).setTitle("我的资料").setMenuText("编辑").setListener(this);
        presenter.loadUserInfo();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {
        // Request code 100 must match the check in onActivityResult, or changes saved in the
        // editor will not reload this screen.
        startActivityForResult(new Intent(this, ModifyUserInfoActivity.class), 100);
    }


    @Override
    public void showUserInfo(UserInfo.DataBean.PersonInfoBean bean) {
        mTvNickname.setText(bean.nickName);
        mTvName.setText(bean.realName);
        // Any sex value other than 1, for example 0 or 2, is shown as 女.
        mTvSex.setText(bean.sex == 1 ? "男" : "女");
        mTvTel.setText(bean.tel);
        mTvBank.setText(bean.bankName);
        mTvCardNum.setText(bean.account);
        mTvBankUsername.setText(bean.bankUserName);
        mTvBankProvince.setText(bean.bankProvince);
        mTvBankCity.setText(bean.bankCity);
    }

    @Override
    public String getUserId() {
        // Reads the "ticket" preference with "" passed as the default; the cast assumes the stored
        // value is a String.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload once the profile editor reports a change
        if (requestCode == 100 && resultCode == 102) {
            presenter.loadUserInfo();
        }
    }
}
