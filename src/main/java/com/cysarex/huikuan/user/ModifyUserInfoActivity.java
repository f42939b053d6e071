/*
 * Lets the user edit their profile. initViews hooks up the sex toggle and the submit button, then
 * asks the presenter for the current data, which comes back through showPersonInfo. Submit passes
 * the name, phone and sex value to the presenter. onSuccess ends the screen with result code 102
 * for the caller.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.huikuan.user.presenter.PersonInfoPresenter;
import com.cysarex.huikuan.user.view.PersonInfoContract;
import com.cysarex.huikuan.utils.SimpleToolbar;

/**
 * 编辑用户信息
 */
public class ModifyUserInfoActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener,
        PersonInfoContract.PersonInfoView ,SimpleToolbar.SimpleToolbarListener{

    @BindView(R.id.edt_user_info_nickname)
    EditText mEdtNickname;//昵称
    @BindView(R.id.edt_user_info_name)
    EditText mEdtName;//姓名
    @BindView(R.id.tv_user_info_sex)
    TextView mTvSex;//性别
    @BindView(R.id.edt_user_info_tel)
    EditText mEdtTel;//电话

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.tv_edit_user_info_submit)
    TextView mTvSubmit;

    //1为男，0为女
    private int sex = 1;
    @Override
    public void showPersonInfo(UserInfo.DataBean.PersonInfoBean bean) {
        // The loaded value becomes the starting point for the toggle; any value other than 1 is
        // shown as 女.
        sex = bean.sex;
        mEdtNickname.setText(bean.nickName);
        mEdtName.setText(bean.realName);
        mTvSex.setText(sex == 1 ? "男" : "女");
        mEdtTel.setText(bean.tel);
    }

    @Override
    public void onSuccess() {
        // The result code lets the starting activity tell a successful save from a plain back
        // press, which finishes without setting it.
        setResult(102);
        finish();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public String getUserId() {
        // Reads the stored ticket, or an empty string if none is saved.
        return (String)PrefsUtils.get(context,"ticket","");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user_info;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("修改信息")
                .setListener(this);
        mTvSex.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);

        //请求用户信息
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

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_user_info_sex://选择性别

                // Toggles between 1 and 0; a loaded value such as 2 becomes 1.
                sex = sex == 1 ? 0 : 1;
                mTvSex.setText(sex == 1 ? "男" : "女");

                break;
            case R.id.tv_edit_user_info_submit://提交编辑信息
                // Values are trimmed before sending; the nickname field is shown but is not part
                // of this call.
                String username = mEdtName.getText().toString().trim();
                String tel = mEdtTel.getText().toString().trim();
                //提交
                presenter.saveUserInfo(username,tel,sex);
                break;
        }
    }

}
