/*
 * Binds the goods list and toolbar views of AllBuyGoodsActivity by id when the binding is created.
 * Binding fails if either view is absent or of another type. unbind clears both fields so the
 * activity no longer holds the views.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class AllBuyGoodsActivity_ViewBinding<T extends AllBuyGoodsActivity> implements Unbinder {
  protected T target;

  public AllBuyGoodsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvAllBuyGoods = Utils.findRequiredViewAsType(source, R.id.rv_all_buy_goods, "field 'mRvAllBuyGoods'", RecyclerView.class);
    target.mToolbarSimple = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbarSimple'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already cleared and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAllBuyGoods = null;
    target.mToolbarSimple = null;

    this.target = null;
  }
}
