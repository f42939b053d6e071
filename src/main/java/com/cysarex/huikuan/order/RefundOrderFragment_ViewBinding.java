/*
 * Binds RefundOrderFragment's list and refresh-layout fields to views under source through
 * Utils.findRequiredViewAsType, which throws on a missing or mistyped view. unbind nulls both
 * fields and its target.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class RefundOrderFragment_ViewBinding<T extends RefundOrderFragment> implements Unbinder {
  protected T target;

  public RefundOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'mRvMyOrder'", RecyclerView.class);
    target.mRefreshMyOrder = Utils.findRequiredViewAsType(source, R.id.refresh_my_order, "field 'mRefreshMyOrder'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyOrder = null;
    target.mRefreshMyOrder = null;

    this.target = null;
  }
}
