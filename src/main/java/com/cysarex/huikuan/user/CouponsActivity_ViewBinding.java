/*
 * Holds the view bindings for CouponsActivity. The constructor finds the list, toolbar, tab strip
 * and refresh layout by id in the root view and writes them into the activity's fields. unbind
 * nulls those fields and its own target, so it works once per binding.
 */
package com.cysarex.huikuan.user;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  protected T target;

  public CouponsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_my_coupons, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tl_my_coupons, "field 'tablayout'", TabLayout.class);
    target.mRefreshCoupons = Utils.findRequiredViewAsType(source, R.id.refresh_coupons, "field 'mRefreshCoupons'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.toolbar = null;
    target.tablayout = null;
    target.mRefreshCoupons = null;

    // Clearing target is what makes a repeat call fail above.
    this.target = null;
  }
}
