/*
 * Connects NextStepActivity's view fields to its layout. The constructor looks each view up by id
 * in source and assigns it to the target, and unbind nulls those fields and drops the target.
 * Construction must come before the activity reads its fields, and unbind may run only once.
 */
package com.cysarex.app.login.register;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.app.login.AppResources;

public class NextStepActivity_ViewBinding<T extends NextStepActivity> implements Unbinder {
  protected T target;

  public NextStepActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is absent from source or
    // the view has another type.
    target.mAppBarLogin = Utils.findRequiredViewAsType(source, AppResources.IdRes.appBar_login, "field 'mAppBarLogin'", AppBarLayout.class);
    target.mEdtNextStepNick = Utils.findRequiredViewAsType(source, AppResources.IdRes.edt_nextStep_nick, "field 'mEdtNextStepNick'", EditText.class);
    target.mTvNextStepSex = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_nextStep_sex, "field 'mTvNextStepSex'", TextView.class);
    target.mTvNextStepBirthday = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_nextStep_birthday, "field 'mTvNextStepBirthday'", TextView.class);
    target.mTvNextStepDone = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_nextStep_done, "field 'mTvNextStepDone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLogin = null;
    target.mEdtNextStepNick = null;
    target.mTvNextStepSex = null;
    target.mTvNextStepBirthday = null;
    target.mTvNextStepDone = null;

    this.target = null;
  }
}
