/*
 * Fills OrderConfirmActivity's four view fields from its layout and releases them. Each id is
 * required: a missing view, or one of another class, makes the constructor throw an exception
 * naming the field. unbind nulls the fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderConfirmActivity_ViewBinding<T extends OrderConfirmActivity> implements Unbinder {
  protected T target;

  public OrderConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_price, "field 'mTvPrice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_pay, "field 'mTvPay'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_content, "field 'mLlContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mTvPrice = null;
    target.mTvPay = null;
    target.mLlContent = null;

    this.target = null;
  }
}
