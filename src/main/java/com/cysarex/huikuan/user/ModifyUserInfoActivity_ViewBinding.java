/*
 * Holds the view bindings for ModifyUserInfoActivity. The constructor finds the nickname, name,
 * sex, phone, toolbar and submit views by id in the root view and assigns them to the activity's
 * fields. unbind sets all six back to null and forgets the activity, so it can run only once.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class ModifyUserInfoActivity_ViewBinding<T extends ModifyUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different type.
   */
  public ModifyUserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.edt_user_info_nickname, "field 'mEdtNickname'", EditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_user_info_name, "field 'mEdtName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'mTvSex'", TextView.class);
    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_user_info_tel, "field 'mEdtTel'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_edit_user_info_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtNickname = null;
    target.mEdtName = null;
    target.mTvSex = null;
    target.mEdtTel = null;
    target.mToolbar = null;
    target.mTvSubmit = null;

    this.target = null;
  }
}
