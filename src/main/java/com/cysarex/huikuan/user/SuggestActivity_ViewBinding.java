/*
 * Binds the six form views of SuggestActivity by id inside the source view. Every lookup uses
 * findRequiredViewAsType, so each id must be present with the expected widget class or binding
 * fails. unbind first throws IllegalStateException if the target was already cleared, and
 * otherwise sets each field to null and drops the target.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class SuggestActivity_ViewBinding<T extends SuggestActivity> implements Unbinder {
  protected T target;

  public SuggestActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_suggest_name, "field 'mEdtName'", EditText.class);
    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_suggest_tel, "field 'mEdtTel'", EditText.class);
    target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_suggest_title, "field 'mEdtTitle'", EditText.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_suggest_content, "field 'mEdtContent'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_suggest_submit, "field 'mTvSubmit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtName = null;
    target.mEdtTel = null;
    target.mEdtTitle = null;
    target.mEdtContent = null;
    target.mTvSubmit = null;
    target.mToolbar = null;

    // Releases this binder's reference to the activity.
    this.target = null;
  }
}
