/*
 * Binds the popup's container and close icon into PullMenuPW when show calls ButterKnife.bind, and
 * clears them on unbind. Both lookups throw if the view is missing or has another type.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class PullMenuPW_ViewBinding<T extends PullMenuPW> implements Unbinder {
  protected T target;

  public PullMenuPW_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlPullMenuContain = Utils.findRequiredViewAsType(source, R.id.ll_pull_menu_contain, "field 'mLlPullMenuContain'", LinearLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_pull_menu_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlPullMenuContain = null;
    target.mIvClose = null;

    this.target = null;
  }
}
