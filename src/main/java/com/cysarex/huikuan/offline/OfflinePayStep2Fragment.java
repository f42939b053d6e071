/*
 * Second payment step: shows the store name, order amount and wallet balance saved on
 * OfflinePayActivity, lets the user choose WeChat or UnionPay and optionally spend wallet money,
 * then submits the order. payWay and walletEnabled are the state the confirm tap reads; the wallet
 * switch's listener is given this fragment. Confirm sends the store key, mid, price, wallet
 * amount, pay way and order number through OfflineOrderHttp, with a PayCallback that also gets the
 * wallet amount.
 */
package com.cysarex.huikuan.offline;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.OfflineOrderHttp;
import com.cysarex.huikuan.utils.PriceFormatUtils;

/**
 * 订单支付
 */
public class OfflinePayStep2Fragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_offline_pay_store)
    TextView mTvOfflinePayStore;
    @BindView(R.id.tv_offline_store_price)
    TextView mTvOfflineStorePrice;
    @BindView(R.id.tv_offline_store_pay_price)
    TextView mTvOfflineStorePayPrice;
    @BindView(R.id.tv_order_confirm_footer_wallet)
    TextView mTvOrderConfirmFooterWallet;
    @BindView(R.id.edt_order_confirm_footer_wallet)
    EditText mEdtOrderConfirmFooterWallet;
    @BindView(R.id.ll_order_confirm_footer_wallet)
    LinearLayout mLlOrderConfirmFooterWallet;
    @BindView(R.id.tv_order_confirm_footer_wx_pay)
    TextView mTvOrderConfirmFooterWxPay;
    @BindView(R.id.tv_order_confirm_footer_union_pay)
    TextView mTvOrderConfirmFooterUnionPay;
    @BindView(R.id.tv_offline_pay_confirm)
    TextView mTvOfflinePayConfirm;
    @BindView(R.id.switch_order_confirm_footer_wallet)
    SwitchCompat mSwitchOrderConfirmFooterWallet;
    /**
     * 1 for the WeChat label and 2 for the UnionPay label; the default matches WeChat being
     * preselected.
     */
    int payWay = 1;
    /**
     * Starts at -1; only the value 1 makes confirm read the wallet field, and any other value
     * sends 0.
     */
    int walletEnabled = -1;
    OfflinePayActivity payActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline_pay_way;
    }

    @Override
    public void initViews() {
        payActivity = (OfflinePayActivity) activity;
        mTvOfflinePayStore.setText(payActivity.storeName);
        // Both price labels start at the full price.
        mTvOfflineStorePrice.setText(PriceFormatUtils.formatPrice(payActivity.price));
        mTvOfflineStorePayPrice.setText(PriceFormatUtils.formatPrice(payActivity.price));
        mTvOrderConfirmFooterWallet.setText(PriceFormatUtils.formatPrice(payActivity.walletMoney));
        mSwitchOrderConfirmFooterWallet.setOnCheckedChangeListener(
                new WalletSwitchListener(this));
        mTvOrderConfirmFooterWxPay.setOnClickListener(this);
        mTvOrderConfirmFooterUnionPay.setOnClickListener(this);
        mTvOfflinePayConfirm.setOnClickListener(this);

        // Preselected so the UI agrees with payWay's default of 1.
        mTvOrderConfirmFooterWxPay.setSelected(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_confirm_footer_wx_pay:
                // The two labels act as a pair: selecting one deselects the other.
                mTvOrderConfirmFooterWxPay.setSelected(true);
                mTvOrderConfirmFooterUnionPay.setSelected(false);
                payWay = 1;
                break;
            case R.id.tv_order_confirm_footer_union_pay:
                mTvOrderConfirmFooterWxPay.setSelected(false);
                mTvOrderConfirmFooterUnionPay.setSelected(true);
                payWay = 2;
                break;
            case R.id.tv_offline_pay_confirm:
                // The store key from the launch Uri and the "mid" preference both go to the order
                // call.
                String ticket = (String) PrefsUtils.get(activity, "ticket", "");
                String mid = (String) PrefsUtils.get(activity, "mid", "");
                try {
                    // Wallet off sends 0; on with "20" sends 20.0; non-numeric text throws before
                    // any request and shows the toast.
                    double amount = 0;
                    if (walletEnabled == 1) {
                        amount = Double.parseDouble(mEdtOrderConfirmFooterWallet.getText().toString().trim());
                    }
                    // The callback gets the same wallet amount that goes into the request.
                    new OfflineOrderHttp().saveStoreOrder(activity, ticket, payActivity.storeKey,
                            mid, payActivity.price, amount, payWay, payActivity.orderNo,
                            new PayCallback(this, amount));
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("钱包金额有误...");
                }
                break;
        }
    }
}
