/*
 * Looks up the step-2 payment screen's views in the given root view, stores them in the fragment's
 * fields, and clears those fields again on unbind. Each lookup is required: if an id is missing or
 * the view has another type, Utils.findRequiredViewAsType throws and names the field in its
 * message. A binding can be unbound only once, because target is nulled at the end.
 */
package com.cysarex.huikuan.offline;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OfflinePayStep2Fragment_ViewBinding<T extends OfflinePayStep2Fragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. Unbind sets it to null, which marks the binding as
   * cleared.
   */
  protected T target;

  public OfflinePayStep2Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field text appears only in the error thrown when the view is missing or has the
    // wrong type.
    target.mTvOfflinePayStore = Utils.findRequiredViewAsType(source, R.id.tv_offline_pay_store, "field 'mTvOfflinePayStore'", TextView.class);
    target.mTvOfflineStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_offline_store_price, "field 'mTvOfflineStorePrice'", TextView.class);
    // The wallet switch, its amount entry and its container row are bound here.
    // WalletSwitchListener later shows or hides that row.
    target.mSwitchOrderConfirmFooterWallet = Utils.findRequiredViewAsType(source, R.id.switch_order_confirm_footer_wallet, "field 'mSwitchOrderConfirmFooterWallet'", SwitchCompat.class);
    target.mTvOfflineStorePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_offline_store_pay_price, "field 'mTvOfflineStorePayPrice'", TextView.class);
    target.mEdtOrderConfirmFooterWallet = Utils.findRequiredViewAsType(source, R.id.edt_order_confirm_footer_wallet, "field 'mEdtOrderConfirmFooterWallet'", EditText.class);
    target.mTvOrderConfirmFooterWallet = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_wallet, "field 'mTvOrderConfirmFooterWallet'", TextView.class);
    target.mLlOrderConfirmFooterWallet = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_footer_wallet, "field 'mLlOrderConfirmFooterWallet'", LinearLayout.class);
    target.mTvOrderConfirmFooterWxPay = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_wx_pay, "field 'mTvOrderConfirmFooterWxPay'", TextView.class);
    target.mTvOrderConfirmFooterUnionPay = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_union_pay, "field 'mTvOrderConfirmFooterUnionPay'", TextView.class);
    target.mTvOfflinePayConfirm = Utils.findRequiredViewAsType(source, R.id.tv_offline_pay_confirm, "field 'mTvOfflinePayConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check rejects a second unbind with a clear message. Without it, the call would fail
    // with a NullPointerException on the first field write below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the references to the views, so the fragment does not keep a
    // destroyed view tree alive.
    target.mTvOfflinePayStore = null;
    target.mTvOfflineStorePrice = null;
    target.mSwitchOrderConfirmFooterWallet = null;
    target.mTvOfflineStorePayPrice = null;
    target.mEdtOrderConfirmFooterWallet = null;
    target.mTvOrderConfirmFooterWallet = null;
    target.mLlOrderConfirmFooterWallet = null;
    target.mTvOrderConfirmFooterWxPay = null;
    target.mTvOrderConfirmFooterUnionPay = null;
    target.mTvOfflinePayConfirm = null;

    // Cleared last, so any later unbind trips the check above.
    this.target = null;
  }
}
