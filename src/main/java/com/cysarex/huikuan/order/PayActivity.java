/*
 * Order payment screen. initViews reads a PayOrderInfo from the intent's "order" extra and an int
 * "type", then asks the presenter to load pay data. The presenter answers through either
 * showPayInfo overload, and both fill orderInfo and redraw the price views. The pay view
 * dispatches on orderInfo.payType. Success can arrive through showPaySuccess, onActivityResult or
 * the onWxPay event, and each ends the activity.
 */
package com.cysarex.huikuan.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CreateNoPayOrderPayInfo;
import com.cysarex.huikuan.api.CreateOrderPayInfo;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.order.contract.PayOrderContract;
import com.cysarex.huikuan.order.presenter.PayPresenter;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.PayResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;

public class PayActivity extends BaseActivity<PayPresenter> implements View.OnClickListener,
        PayOrderContract.View, SimpleToolbar.SimpleToolbarListener {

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
    @BindView(R.id.tv_pay_order_pay_way)
    TextView mTvPayOrderPayWay;
    @BindView(R.id.tv_pay_order_wallet_balance)
    TextView mTvPayOrderWalletBalance;
    @BindView(R.id.tv_pay_order_pay)
    TextView mTvPayOrderPay;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    /**
     * Set in initViews and updated in place by both showPayInfo overloads. It is null before
     * initViews, so every method that reads it depends on that order.
     */
    private PayOrderInfo orderInfo;

    /**
     * Example: orderMoney "100", cardMoney "10", useCashMoney "25.5" gives 100 − 10 − 25.5 = 64.5,
     * stored as "64.50". All three must parse as doubles, or parseDouble throws.
     */
    @Override
    public void showPayInfo(CreateOrderPayInfo.DataBean dataBean) {
        orderInfo.couponPrice = dataBean.cardMoney;
        orderInfo.walletBalance = dataBean.cashMoney;
        orderInfo.orderPrice = dataBean.orderMoney;
        orderInfo.walletPrice = dataBean.useCashMoney;
        // Still to pay: the order money less the coupon and the wallet.
        orderInfo.cash = new DecimalFormat("0.00").format(Double.parseDouble(dataBean.orderMoney)
                - Double.parseDouble(dataBean.cardMoney) - Double.parseDouble(dataBean.useCashMoney));
        refreshPriceViews();
    }

    /**
     * Unlike the other overload, the amount still to pay is taken as sent in payMoney rather than
     * computed. The balance is formatPrice applied to limitMoney.
     */
    @Override
    public void showPayInfo(CreateNoPayOrderPayInfo.DataBean dataBean) {
        orderInfo.orderPrice = dataBean.mainOrder.orderMoney;
        orderInfo.couponPrice = dataBean.mainOrder.cardMoney;
        orderInfo.walletPrice = dataBean.mainOrder.useCashMoney;
        orderInfo.cash = dataBean.mainOrder.payMoney;
        orderInfo.walletBalance = PriceFormatUtils.formatPrice(dataBean.limitMoney);
        refreshPriceViews();
    }

    /**
     * Amounts get a "￥ " prefix. Order number, pay way and wallet balance are shown as stored.
     */
    private void refreshPriceViews() {
        mTvPayOrderNum.setText(orderInfo.orderNum);
        mTvPayOrderPrice.setText("￥ " + orderInfo.orderPrice);
        mTvPayOrderCoupon.setText("￥ " + orderInfo.couponPrice);
        mTvPayOrderWallet.setText("￥ " + orderInfo.walletPrice);
        mTvPayOrderCash.setText("￥ " + orderInfo.cash);
        mTvPayOrderPayWay.setText(orderInfo.payWay);
        mTvPayOrderWalletBalance.setText(orderInfo.walletBalance);
    }

    /**
     * Every error the presenter reports closes the screen as well as showing the message.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void showPaySuccess() {
        showToast("支付完成");
        finish();
    }

    /**
     * The token is the "ticket" preference, or an empty string when it is unset.
     */
    @Override
    public String getToken() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Read from the "type" extra, 0 when absent, and passed unchanged to loadOrderData.
     */
    private int orderType = 0;

    @Override
    public void initViews() {

        new SimpleToolbar().bind(mToolbar).setTitle("订单支付").setListener(this);

        // Must run before loadOrderData below and before any showPayInfo, since both use
        // orderInfo.
        orderInfo = (PayOrderInfo) getIntent().getSerializableExtra("order");

        orderType = getIntent().getIntExtra("type", 0);

        mTvPayOrderPay.setOnClickListener(this);

        presenter.loadOrderData(orderInfo.orderKey, orderType);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_order_pay:
                // Only payTypes 1, 2 and 3 act, and any other value makes the click do nothing.
                if (orderInfo.payType == 1) {
                    //微信支付
                    presenter.wxPay(this, orderInfo.orderNum, "online");
                } else if (orderInfo.payType == 2) {
                    //银联支付
                    com.unionpay.UPPayAssistEx.startPay(this, null, null, "1111", "01");
                } else if (orderInfo.payType == 3) {
                    //钱包支付
                    presenter.cashPay(orderInfo.orderKey);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data returns before super.onActivityResult is called.
        if (data == null) {
            return;
        }
        // pay_result is matched ignoring case. Values other than success, fail and cancel show
        // nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            showPaySuccess();
        } else if (str.equalsIgnoreCase("fail")) {
            showToast("支付失败!");
        } else if (str.equalsIgnoreCase("cancel")) {
            showToast("你已取消了本次订单的支付!");
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * MAIN delivers this on the main thread, whatever thread posts the event. A code other than 0
     * only shows the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPay(PayResultEvent event) {
        showToast(event.getMessage());
        if (event.getCode() == 0) {
           showPaySuccess();
        }
    }
}
