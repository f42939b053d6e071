/*
 * Binds NoPayOrderFragment's two view fields from an inflated layout and clears them again. The
 * constructor looks up each id in source and throws an exception naming the field when a view is
 * missing or of another type. unbind may run only once.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class NoPayOrderFragment_ViewBinding<T extends NoPayOrderFragment> implements Unbinder {
  protected T target;

  public NoPayOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'mRvMyOrder'", RecyclerView.class);
    target.mRefreshMyOrder = Utils.findRequiredViewAsType(source, R.id.refresh_my_order, "field 'mRefreshMyOrder'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyOrder = null;
    target.mRefreshMyOrder = null;

    this.target = null;
  }
}
