/*
 * Connects RegisterActivity's ten view fields to its layout. The constructor finds each view by id
 * in source, checks its type and stores it on the target, and unbind sets the same fields back to
 * null and forgets the target. initViews attaches watchers and listeners to these fields, so
 * binding must happen before it runs. Calling unbind a second time throws.
 */
package com.cysarex.app.login.register;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.app.login.AppResources;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing from source or the view
    // is not of the requested class, so a layout lacking any of these ids can't be bound.
    target.mAppBarLogin = Utils.findRequiredViewAsType(source, AppResources.IdRes.appBar_login, "field 'mAppBarLogin'", AppBarLayout.class);
    target.mEdtRegisterPhone = Utils.findRequiredViewAsType(source, AppResources.IdRes.edt_register_phone, "field 'mEdtRegisterPhone'", EditText.class);
    target.mEdtRegisterCode = Utils.findRequiredViewAsType(source, AppResources.IdRes.edt_register_code, "field 'mEdtRegisterCode'", EditText.class);
    target.mTvRegisterGetCode = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_register_getCode, "field 'mTvRegisterGetCode'", TextView.class);
    target.mEdtRegisterPassword1 = Utils.findRequiredViewAsType(source, AppResources.IdRes.edt_register_password1, "field 'mEdtRegisterPassword1'", EditText.class);
    target.mEdtRegisterPassword2 = Utils.findRequiredViewAsType(source, AppResources.IdRes.edt_register_password2, "field 'mEdtRegisterPassword2'", EditText.class);
    target.mCbRegisterAgreed = Utils.findRequiredViewAsType(source, AppResources.IdRes.cb_register_agreed, "field 'mCbRegisterAgreed'", CheckBox.class);
    target.mTvRegisterAgreed = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_register_agreed, "field 'mTvRegisterAgreed'", TextView.class);
    target.mTvRegisterNext = Utils.findRequiredViewAsType(source, AppResources.IdRes.tv_register_next, "field 'mTvRegisterNext'", TextView.class);
    target.mLinearRegisterAgreed = Utils.findRequiredViewAsType(source, AppResources.IdRes.linear_register_agreed, "field 'mLinearRegisterAgreed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running against an activity whose fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLogin = null;
    target.mEdtRegisterPhone = null;
    target.mEdtRegisterCode = null;
    target.mTvRegisterGetCode = null;
    target.mEdtRegisterPassword1 = null;
    target.mEdtRegisterPassword2 = null;
    target.mCbRegisterAgreed = null;
    target.mTvRegisterAgreed = null;
    target.mTvRegisterNext = null;
    target.mLinearRegisterAgreed = null;

    // Clearing target is what makes the null check above fire on a repeated call.
    this.target = null;
  }
}
