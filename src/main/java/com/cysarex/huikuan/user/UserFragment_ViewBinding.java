/*
 * Binds UserFragment's view fields to the views of an inflated layout and releases them again. The
 * constructor looks each field's view up by id in source, checks its type and assigns it to the
 * target. unbind sets the same fields back to null and drops the target, so a second call fails.
 * The fields listed here must match the @BindView fields in UserFragment one for one.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.view.DotTextView;

/**
 * The bound type is T extends UserFragment, so a subclass instance can be passed in and still have
 * these fields filled.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
    /**
     * Held from construction until unbind. Null means the bindings have already been cleared.
     */
    protected T target;

    /**
     * Every lookup is required. A missing id or a view of the wrong class throws, and the error
     * message includes the quoted field description.
     */
    public UserFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each assignment is independent, so their order does not matter. A field added to
        // UserFragment needs a line here and a matching null assignment in unbind.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_fr_user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_name, "field 'tvUserName'", TextView.class);
        target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_fr_user_settings, "field 'ivSettings'", ImageView.class);
        target.tvAllOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_all_order, "field 'tvAllOrder'", TextView.class);
        // The five order entries are cast to DotTextView, which is what the fragment's badge calls
        // need.
        target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_pay_order, "field 'tvPayOrder'", DotTextView.class);
        target.tvSendOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_send_order, "field 'tvSendOrder'", DotTextView.class);
        target.tvDeliverOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_deliver_order, "field 'tvDeliverOrder'", DotTextView.class);
        target.tvEvaluateOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_evaluate_order, "field 'tvEvaluateOrder'", DotTextView.class);
        target.tvRefundOrder = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_refund_order, "field 'tvRefundOrder'", DotTextView.class);
        target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_return_money, "field 'tvReturnMoney'", TextView.class);
        target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_fr_user_return_money, "field 'llReturnMoney'", LinearLayout.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_wallet, "field 'tvWallet'", TextView.class);
        target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_coupons, "field 'tvCoupons'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_shop, "field 'tvShop'", TextView.class);
        target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_complaint, "field 'tvComplaint'", TextView.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_suggest, "field 'tvSuggest'", TextView.class);
        target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_pay_money, "field 'mTvPayMoney'", TextView.class);
        target.mTvWaitReturn = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_wait_return, "field 'mTvWaitReturn'", TextView.class);
        target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_grade, "field 'mTvGrade'", TextView.class);
        target.mRefreshUser = Utils.findRequiredViewAsType(source, R.id.refresh_user, "field 'mRefreshUser'", TwinklingRefreshLayout.class);
        target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_user_fragment_login, "field 'mTvLogin'", TextView.class);
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_return_rule, "field 'mTvRule'", TextView.class);
        target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_service, "field 'mTvService'", TextView.class);
        target.mTvFrUserWalletShop = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_wallet_shop, "field 'mTvFrUserWalletShop'", TextView.class);
        target.mLlWalletShop = Utils.findRequiredViewAsType(source, R.id.ll_wallet_shop, "field 'mLlWalletShop'", LinearLayout.class);
        target.mTvFrUserWalletDl = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_wallet_dl, "field 'mTvFrUserWalletDl'", TextView.class);
        target.mLlWalletDl = Utils.findRequiredViewAsType(source, R.id.ll_wallet_dl, "field 'mLlWalletDl'", LinearLayout.class);
        target.mTvFrUserWalletZdl = Utils.findRequiredViewAsType(source, R.id.tv_fr_user_wallet_zdl, "field 'mTvFrUserWalletZdl'", TextView.class);
        target.mLlWalletZdl = Utils.findRequiredViewAsType(source, R.id.ll_wallet_zdl, "field 'mLlWalletZdl'", LinearLayout.class);
    }

    /**
     * Releases the fragment's references to the layout's views. After this, any fragment code that
     * touches these fields will find them null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUserIcon = null;
        target.tvUserName = null;
        target.ivSettings = null;
        target.tvAllOrder = null;
        target.tvPayOrder = null;
        target.tvSendOrder = null;
        target.tvDeliverOrder = null;
        target.tvEvaluateOrder = null;
        target.tvRefundOrder = null;
        target.tvReturnMoney = null;
        target.llReturnMoney = null;
        target.tvWallet = null;
        target.tvCoupons = null;
        target.tvShop = null;
        target.tvComplaint = null;
        target.tvSuggest = null;
        target.mTvPayMoney = null;
        target.mTvWaitReturn = null;
        target.mTvGrade = null;
        target.mRefreshUser = null;
        target.mTvLogin = null;
        target.mTvRule = null;
        target.mTvService = null;
        target.mTvFrUserWalletShop = null;
        target.mLlWalletShop = null;
        target.mTvFrUserWalletDl = null;
        target.mLlWalletDl = null;
        target.mTvFrUserWalletZdl = null;
        target.mLlWalletZdl = null;

        // Clearing the target is what makes the check at the top of unbind reject a repeated call.
        this.target = null;
    }
}
