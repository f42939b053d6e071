/*
 * Looks up the eight views of ShopWalletHeader by id within the inflated header view and assigns
 * them to its fields. Each lookup goes through findRequiredViewAsType, so a missing id or a view
 * of another class fails at bind time. The bill entry must be a FrameLayout, not a TextView.
 * unbind sets every field and the target to null, and a second call throws IllegalStateException.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class ShopWalletHeader_ViewBinding<T extends ShopWalletHeader> implements Unbinder {
  protected T target;

  public ShopWalletHeader_ViewBinding(T target, View source) {
    this.target = target;

    // Here source is the header root passed to ButterKnife.bind, so every id must exist inside the
    // header layout, not in the activity's own layout.
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvCanDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_can_draw_money, "field 'mTvCanDrawMoney'", TextView.class);
    target.mTvFixMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_fix_money, "field 'mTvFixMoney'", TextView.class);
    target.mTvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_freeze_money, "field 'mTvFreezeMoney'", TextView.class);
    target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_recharge, "field 'mTvRecharge'", TextView.class);
    target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_draw, "field 'mTvDraw'", TextView.class);
    target.mTvDrawRecord = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_draw_record, "field 'mTvDrawRecord'", TextView.class);
    target.mTvBill = Utils.findRequiredViewAsType(source, R.id.ll_header_wallet_bill, "field 'mTvBill'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTotalMoney = null;
    target.mTvCanDrawMoney = null;
    target.mTvFixMoney = null;
    target.mTvFreezeMoney = null;
    target.mTvRecharge = null;
    target.mTvDraw = null;
    target.mTvDrawRecord = null;
    target.mTvBill = null;

    this.target = null;
  }
}
