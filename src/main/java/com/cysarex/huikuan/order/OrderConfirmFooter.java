/*
 * Runs the footer of the order confirmation screen: price summary, wallet amount, payment choice
 * and coupon selection. The constructor registers on EventBus, inflates and binds its layout, and
 * sets listeners. bindData fills prices from the preview, taps switch paymentType between 1 and 2
 * or open OrderCouponsActivity, and a NamedAmount event records the chosen coupon. The activity
 * reads the choices back through getPaymentType and buildSaveOrder at submit time and calls
 * unregisterEventBus when it is destroyed.
 */
package com.cysarex.huikuan.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.data.SaveMoneyForOrder;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.values.NamedAmount;
import com.cysarex.huikuan.view.MarqueeTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmFooter implements View.OnClickListener {
    @BindView(R.id.tv_order_confirm_footer_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_order_confirm_footer_post_price)
    TextView mTvPostPrice;
    @BindView(R.id.tv_order_confirm_footer_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.ll_order_confirm_coupons)
    LinearLayout mLlCoupons;
    @BindView(R.id.switch_order_confirm_footer_wallet)
    SwitchCompat mSwitchWallet;
    @BindView(R.id.edt_order_confirm_footer_wallet)
    EditText mEdtWallet;
    @BindView(R.id.tv_order_confirm_footer_wallet)
    TextView mTvWallet;
    @BindView(R.id.ll_order_confirm_footer_wallet)
    LinearLayout mLlWallet;
    @BindView(R.id.tv_order_confirm_footer_wx_pay)
    TextView mTvWxPay;
    @BindView(R.id.tv_order_confirm_footer_union_pay)
    TextView mTvUnionPay;
    @BindView(R.id.tv_dl_title)
    MarqueeTextView mTvDlTitle;
    @BindView(R.id.tv_order_confirm_coupon)
    TextView mTvCoupon;

    private Activity activity;
    private View rootView;

    /**
     * Stays 0 until bindData runs; this is the value the coupon screen receives as orderMoney.
     */
    private double orderMoney = 0; //订单总金额
    private double cardMoney = 0; // 代金券金额
    private String couponNo = ""; // 代金券

    /**
     * The pay taps set it to 1 or 2; buildSaveOrder sends the wallet amount only when it is 3.
     */
    int paymentType = 1;  //支付方式

    public OrderConfirmFooter(Activity activity) {
        // Registration here pairs with unregisterEventBus; without that call the bus keeps this
        // footer and its activity reachable.
        EventBus.getDefault().register(this);
        this.activity = activity;
        rootView = View.inflate(activity, R.layout.footer_order_confirm, null);
        ButterKnife.bind(this, rootView);
        initListeners();
    }

    private void initListeners() {
        mSwitchWallet.setOnCheckedChangeListener(new OrderConfirmCheckListener(this));
        mTvWxPay.setOnClickListener(this);
        mTvUnionPay.setOnClickListener(this);
        mLlCoupons.setOnClickListener(this);
        // The first pay option starts selected, to match the initial paymentType of 1.
        mTvWxPay.setSelected(true);
    }

    public void bindData(ConfirmOrderInfo.DataBean data) {
        // A null data leaves every field and orderMoney unchanged.
        if (data != null){
            orderMoney = data.orderMoney;
            mTvDlTitle.setText(data.noticeMsg);
            mTvGoodsPrice.setText(PriceFormatUtils.formatPrice(data.goodsMoney));
            mTvPostPrice.setText("+ " + PriceFormatUtils.formatPrice(data.freightMoney));
            mTvOrderPrice.setText(PriceFormatUtils.formatPrice(data.orderMoney));
            // Plain double concatenation rather than formatPrice, so 50 shows as "50.0".
            mTvWallet.setText("" + data.limitMoney);
            // Pre-fills the smaller of limitMoney and orderMoney: limit 50 and order 30 give
            // "30.0"; limit 20 and order 30 give "20.0".
            mEdtWallet.setText(data.limitMoney <= data.orderMoney ? "" + data.limitMoney : "" + data.orderMoney);
        }
    }

    public View getFooterView() {
        return this.rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_confirm_footer_wx_pay:
                mTvWxPay.setSelected(true);
                mTvUnionPay.setSelected(false);
                paymentType = 1;
                break;
            case R.id.tv_order_confirm_footer_union_pay:
                mTvWxPay.setSelected(false);
                mTvUnionPay.setSelected(true);
                paymentType = 2;
                break;
            case R.id.ll_order_confirm_coupons:
                // Passes the stored orderMoney, which is 0 if bindData has not yet run.
                activity.startActivity(new Intent(activity, OrderCouponsActivity.class).putExtra("orderMoney", orderMoney));
                break;
        }
    }

    public SaveMoneyForOrder buildSaveOrder() {
        SaveMoneyForOrder saveMoneyForOrder = new SaveMoneyForOrder();
        saveMoneyForOrder.cardno = couponNo;
        saveMoneyForOrder.cardMoney = cardMoney;
        // The wallet text is read only for paymentType 3 and is sent as typed, without parsing;
        // every other type sends an empty string.
        saveMoneyForOrder.useCashMoney = paymentType == 3 ? mEdtWallet.getText().toString() : "";
        return saveMoneyForOrder;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public void unregisterEventBus(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCouponSelected(NamedAmount coupon){
        // Overwrites any earlier coupon; the activity recomputes its total from the same event.
        this.couponNo = coupon.name;
        this.cardMoney = coupon.amount;
        mTvCoupon.setText("- " + PriceFormatUtils.formatPrice(coupon.amount));
    }
}
