/*
 * Attaches OrderConfirmFooter's twelve view fields to the views in its inflated footer layout and
 * detaches them again. The footer's ButterKnife.bind call in its constructor leads here before any
 * listener is set, so every field is ready for initListeners.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.view.MarqueeTextView;

public class OrderConfirmFooter_ViewBinding<T extends OrderConfirmFooter> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required; a missing id, or a view of another class, throws an exception that
   * names the field.
   */
  public OrderConfirmFooter_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvPostPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_post_price, "field 'mTvPostPrice'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mLlCoupons = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_coupons, "field 'mLlCoupons'", LinearLayout.class);
    target.mSwitchWallet = Utils.findRequiredViewAsType(source, R.id.switch_order_confirm_footer_wallet, "field 'mSwitchWallet'", SwitchCompat.class);
    target.mEdtWallet = Utils.findRequiredViewAsType(source, R.id.edt_order_confirm_footer_wallet, "field 'mEdtWallet'", EditText.class);
    target.mTvWallet = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_wallet, "field 'mTvWallet'", TextView.class);
    target.mLlWallet = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_footer_wallet, "field 'mLlWallet'", LinearLayout.class);
    target.mTvWxPay = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_wx_pay, "field 'mTvWxPay'", TextView.class);
    target.mTvUnionPay = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_footer_union_pay, "field 'mTvUnionPay'", TextView.class);
    // The layout view must be a MarqueeTextView, not a plain TextView, or this lookup fails.
    target.mTvDlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dl_title, "field 'mTvDlTitle'", MarqueeTextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm_coupon, "field 'mTvCoupon'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all twelve fields drops the footer's references to its views; any later use of them
    // by the footer finds null.
    target.mTvGoodsPrice = null;
    target.mTvPostPrice = null;
    target.mTvOrderPrice = null;
    target.mLlCoupons = null;
    target.mSwitchWallet = null;
    target.mEdtWallet = null;
    target.mTvWallet = null;
    target.mLlWallet = null;
    target.mTvWxPay = null;
    target.mTvUnionPay = null;
    target.mTvDlTitle = null;
    target.mTvCoupon = null;

    this.target = null;
  }
}
