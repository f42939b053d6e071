/*
 * Wires the ten view fields of UserInfoActivity to views in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id in source and assigns the result directly to
 * the target's package-visible field, so those fields cannot be private. unbind nulls every field
 * and then the stored target, so the activity no longer holds its views.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    public UserInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // from source or the view is not of the given class. A layout change that drops or retypes
        // any of these ids therefore fails at bind time.
        target.mToolbarSimple = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbarSimple'", LinearLayout.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_info_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'mTvSex'", TextView.class);
        target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_user_info_tel, "field 'mTvTel'", TextView.class);
        target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_user_info_bank, "field 'mTvBank'", TextView.class);
        target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_user_info_bankCardNum, "field 'mTvCardNum'", TextView.class);
        target.mTvBankUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_info_bankUsername, "field 'mTvBankUsername'", TextView.class);
        target.mTvBankProvince = Utils.findRequiredViewAsType(source, R.id.tv_user_info_bankProvince, "field 'mTvBankProvince'", TextView.class);
        target.mTvBankCity = Utils.findRequiredViewAsType(source, R.id.tv_user_info_bankCity, "field 'mTvBankCity'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mToolbarSimple = null;
        target.mTvNickname = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvTel = null;
        target.mTvBank = null;
        target.mTvCardNum = null;
        target.mTvBankUsername = null;
        target.mTvBankProvince = null;
        target.mTvBankCity = null;

        // Clearing target last is what makes the null check above reject a repeated call.
        this.target = null;
    }
}
