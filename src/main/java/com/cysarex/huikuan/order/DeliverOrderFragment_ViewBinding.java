/*
 * Binds the order RecyclerView and its refresh layout to DeliverOrderFragment by id when the
 * binding is created. Binding fails if either view is absent or of another type. unbind clears
 * both fields so the fragment stops holding the views.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class DeliverOrderFragment_ViewBinding<T extends DeliverOrderFragment> implements Unbinder {
  protected T target;

  public DeliverOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'mRvMyOrder'", RecyclerView.class);
    target.mRefreshMyOrder = Utils.findRequiredViewAsType(source, R.id.refresh_my_order, "field 'mRefreshMyOrder'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyOrder = null;
    target.mRefreshMyOrder = null;

    this.target = null;
  }
}
