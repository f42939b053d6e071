/*
 * Binds LoginActivity's view fields from a layout root, matching each field to a view ID, and
 * releases them again. The constructor looks up every listed view and casts it to the field's
 * type, so a missing view or a wrong type fails at bind time rather than later. unbind sets each
 * field and the stored target to null, and a second call throws IllegalStateException.
 */
package com.cysarex.app.login;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mAppBarLogin = Utils.findRequiredViewAsType(source, R.id.appBar_login, "field 'mAppBarLogin'", AppBarLayout.class);
    target.mEdtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'mEdtLoginAccount'", EditText.class);
    target.mEdtLoginPassword = Utils.findRequiredViewAsType(source, R.id.edt_login_password, "field 'mEdtLoginPassword'", EditText.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mTvLoginForget = Utils.findRequiredViewAsType(source, R.id.tv_login_forget, "field 'mTvLoginForget'", TextView.class);
    target.mIvLoginFacebook = Utils.findRequiredViewAsType(source, R.id.iv_login_facebook, "field 'mIvLoginFacebook'", ImageView.class);
    target.mIvLoginWeChat = Utils.findRequiredViewAsType(source, R.id.iv_login_weChat, "field 'mIvLoginWeChat'", ImageView.class);
    target.mIvLoginQq = Utils.findRequiredViewAsType(source, R.id.iv_login_qq, "field 'mIvLoginQq'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAppBarLogin = null;
    target.mEdtLoginAccount = null;
    target.mEdtLoginPassword = null;
    target.mTvLogin = null;
    target.mTvLoginForget = null;
    target.mIvLoginFacebook = null;
    target.mIvLoginWeChat = null;
    target.mIvLoginQq = null;

    // Clearing the target last is what makes a repeated unbind call hit the guard above.
    this.target = null;
  }
}
