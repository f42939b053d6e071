/*
 * Binds the toolbar, tab strip and pager of MyOrderActivity by id when the binding is created.
 * Binding fails if any of them is absent or of another type. unbind clears all three fields so the
 * activity stops holding the views.
 */
package com.cysarex.huikuan.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  public MyOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_my_order, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_my_order, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
