/*
 * Shows the last payment page of the offline-store flow from values held by OfflinePayActivity,
 * and starts the chosen payment. initViews fills the texts from the activity and wires the confirm
 * button. ConfirmPayClickListener then calls startWxPay, which needs a stored ticket: payMode 1
 * sends a wxPay request through OrderHttp with WxPayCallback, and payMode 2 launches the UnionPay
 * plugin. PayResultEvent posts reach onWxPay on the main thread.
 */
package com.cysarex.huikuan.offline;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.OrderReturnActivity;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.values.PayResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflinePayStep3Fragment extends BaseFragment {
	@BindView(R.id.tv_pay_order_store)
	TextView mTvPayOrderStore;
	@BindView(R.id.tv_pay_order_num)
	TextView mTvPayOrderNum;
	@BindView(R.id.tv_pay_order_price)
	TextView mTvPayOrderPrice;
	@BindView(R.id.tv_pay_order_coupon)
	TextView mTvPayOrderCoupon;
	@BindView(R.id.tv_pay_order_wallet)
	TextView mTvPayOrderWallet;
	@BindView(R.id.tv_pay_order_cash)
	TextView mTvPayOrderCash;
	@BindView(R.id.tv_pay_order_wallet_balance)
	TextView mTvPayOrderWalletBalance;
	@BindView(R.id.tv_offline_confirm_pay)
	TextView mTvOfflineConfirmPay;

	/**
	 * This is the same object as activity, cast once in initViews. Payment data is read from it,
	 * so initViews must run before startWxPay or onWxPay.
	 */
	OfflinePayActivity payActivity;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_offline_2_pay;
	}

	@Override
	public void initViews() {
		// The cast requires the host to be an OfflinePayActivity; any other host throws
		// ClassCastException here.
		payActivity = (OfflinePayActivity) activity;
		mTvPayOrderStore.setText(payActivity.storeName);
		mTvPayOrderNum.setText(payActivity.orderNo);
		// price already has the wallet part taken off (goToStep3), so the order amount adds it back,
		// and the cash line shows what is left to pay; wallet use is shown on its own line.
		mTvPayOrderPrice.setText(PriceFormatUtils.formatPrice(payActivity.price + payActivity.walletUsed));
		// Example: price 70 and walletUsed 30 show an order amount of 100, cash of 70 and wallet
		// use of 30.
		mTvPayOrderCash.setText(PriceFormatUtils.formatPrice(payActivity.price));
		mTvPayOrderWallet.setText(PriceFormatUtils.formatPrice(payActivity.walletUsed));
		mTvPayOrderWalletBalance.setText(PriceFormatUtils.formatPrice(payActivity.walletMoney));

		mTvOfflineConfirmPay.setOnClickListener(new ConfirmPayClickListener(this));
	}

	/**
	 * The activity passed in supplies payMode and orderNo, while the fragment's own activity
	 * serves as the context. An empty or missing ticket stops here before any request, and a
	 * payMode other than 1 or 2 does nothing.
	 */
	void startWxPay(OfflinePayActivity activity) {
		Log.d("pay", activity.payMode + "");
		String ticket = (String) PrefsUtils.get(this.activity, "ticket", "");
		if (TextUtils.isEmpty(ticket)) {
			showToast("身份认证失败");
			return;
		}
		OrderHttp orderHttp = new OrderHttp();

		if (activity.payMode == 1)
			orderHttp.wxPay(this.activity, ticket, activity.orderNo, "unline", new WxPayCallback(this));
		else if (activity.payMode == 2) {
			// UnionPay answers OfflinePayActivity.onActivityResult.
			com.unionpay.UPPayAssistEx.startPay(this.activity, null, null, "1111", "01");
		}
	}

	/**
	 * Runs on the main thread so it can show a toast and start an activity. Every result shows its
	 * message, but only code 0 opens OrderReturnActivity with the order key and closes the payment
	 * screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWxPay(PayResultEvent payResultEvent) {
		showToast(payResultEvent.getMessage());
		if (payResultEvent.getCode() == 0) {
			activity.startActivity(new Intent(activity, OrderReturnActivity.class).putExtra("orderKey", payActivity.orderKey));
			activity.finish();
		}
	}
}
