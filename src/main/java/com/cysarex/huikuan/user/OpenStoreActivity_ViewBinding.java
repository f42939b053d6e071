/*
 * Binds the toolbar of OpenStoreActivity by id into its field and clears it in unbind, which
 * throws if the binding is already cleared.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OpenStoreActivity_ViewBinding<T extends OpenStoreActivity> implements Unbinder {
  protected T target;

  public OpenStoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    // Nulling target is what makes a repeat unbind throw.
    this.target = null;
  }
}
