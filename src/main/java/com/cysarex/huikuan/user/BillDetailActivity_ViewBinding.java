/*
 * Attaches BillDetailActivity's list, refresh layout and toolbar to views in the layout, failing
 * with the field name if any is missing or mistyped, and clears them on unbind.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  protected T target;

  public BillDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvBill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'mRvBill'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_bill_detail, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binder can be released only once; the second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBill = null;
    target.mRefresh = null;
    target.mToolbar = null;

    this.target = null;
  }
}
