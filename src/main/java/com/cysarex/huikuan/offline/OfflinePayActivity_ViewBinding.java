/*
 * Binds OfflinePayActivity's one toolbar field by id from the given root view, clears it on
 * unbind, and throws on a second unbind.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OfflinePayActivity_ViewBinding<T extends OfflinePayActivity> implements Unbinder {
  protected T target;

  public OfflinePayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
