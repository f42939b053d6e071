/*
 * Fills the step-3 payment fragment's eight view fields from the inflated layout and clears them
 * on unbind. Each lookup throws if the id is missing or the view type differs, with the field name
 * in the message, so the layout must contain all eight views. Unbind works once: after it, target
 * is null and any further call throws.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OfflinePayStep3Fragment_ViewBinding<T extends OfflinePayStep3Fragment> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as used up.
   */
  protected T target;

  public OfflinePayStep3Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text is used only in the exception message when the lookup fails.
    target.mTvPayOrderStore = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_store, "field 'mTvPayOrderStore'", TextView.class);
    target.mTvPayOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_num, "field 'mTvPayOrderNum'", TextView.class);
    target.mTvPayOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_price, "field 'mTvPayOrderPrice'", TextView.class);
    target.mTvPayOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_coupon, "field 'mTvPayOrderCoupon'", TextView.class);
    target.mTvPayOrderWallet = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_wallet, "field 'mTvPayOrderWallet'", TextView.class);
    target.mTvPayOrderCash = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_cash, "field 'mTvPayOrderCash'", TextView.class);
    target.mTvPayOrderWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_wallet_balance, "field 'mTvPayOrderWalletBalance'", TextView.class);
    target.mTvOfflineConfirmPay = Utils.findRequiredViewAsType(source, R.id.tv_offline_confirm_pay, "field 'mTvOfflineConfirmPay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, rather than letting it fail with a NullPointerException on the
    // field writes below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these references lets the views be collected while the fragment object lives on.
    target.mTvPayOrderStore = null;
    target.mTvPayOrderNum = null;
    target.mTvPayOrderPrice = null;
    target.mTvPayOrderCoupon = null;
    target.mTvPayOrderWallet = null;
    target.mTvPayOrderCash = null;
    target.mTvPayOrderWalletBalance = null;
    target.mTvOfflineConfirmPay = null;

    // Set last so the guard above trips on any later call.
    this.target = null;
  }
}
