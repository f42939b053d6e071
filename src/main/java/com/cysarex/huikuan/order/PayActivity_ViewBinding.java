/*
 * Binds nine PayActivity view fields to views found under source by resource id, and clears them
 * again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws if the id
 * is missing or the view has another type. unbind nulls every field it set and then its own target
 * reference, so it works only once.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Kept only for unbind, and null after it.
   */
  protected T target;

  public PayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when a lookup fails.
    target.mTvPayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_num, "field 'mTvPayOrderNum'", TextView.class);
    target.mTvPayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_price, "field 'mTvPayOrderPrice'", TextView.class);
    target.mTvPayOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_coupon, "field 'mTvPayOrderCoupon'", TextView.class);
    target.mTvPayOrderWallet = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_wallet, "field 'mTvPayOrderWallet'", TextView.class);
    target.mTvPayOrderCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_cash, "field 'mTvPayOrderCash'", TextView.class);
    target.mTvPayOrderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_pay_way, "field 'mTvPayOrderPayWay'", TextView.class);
    target.mTvPayOrderWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_wallet_balance, "field 'mTvPayOrderWalletBalance'", TextView.class);
    target.mTvPayOrderPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_pay, "field 'mTvPayOrderPay'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, and no field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvPayOrderNum = null;
    target.mTvPayOrderPrice = null;
    target.mTvPayOrderCoupon = null;
    target.mTvPayOrderWallet = null;
    target.mTvPayOrderCash = null;
    target.mTvPayOrderPayWay = null;
    target.mTvPayOrderWalletBalance = null;
    target.mTvPayOrderPay = null;
    target.mToolbar = null;

    this.target = null;
  }
}
