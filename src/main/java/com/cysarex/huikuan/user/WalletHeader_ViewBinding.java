/*
 * Binds WalletHeader's eight view fields from the inflated header view: four amount TextViews,
 * three action TextViews and the bill FrameLayout. The constructor assigns each field from its id
 * in source. unbind sets every field and the stored target to null.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class WalletHeader_ViewBinding<T extends WalletHeader> implements Unbinder {
    protected T target;

    public WalletHeader_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvCanDrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_can_draw_money, "field 'mTvCanDrawMoney'", TextView.class);
        target.mTvFixMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_fix_money, "field 'mTvFixMoney'", TextView.class);
        target.mTvFreezeMoney = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_freeze_money, "field 'mTvFreezeMoney'", TextView.class);
        target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_recharge, "field 'mTvRecharge'", TextView.class);
        target.mTvDraw = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_draw, "field 'mTvDraw'", TextView.class);
        target.mTvDrawRecord = Utils.findRequiredViewAsType(source, R.id.tv_wallet_header_draw_record, "field 'mTvDrawRecord'", TextView.class);
        // The bill row is looked up as a FrameLayout, so the layout must keep
        // ll_header_wallet_bill on a FrameLayout or binding fails even though the field is named
        // like a TextView.
        target.mTvBill = Utils.findRequiredViewAsType(source, R.id.ll_header_wallet_bill, "field 'mTvBill'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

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
