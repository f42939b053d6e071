/*
 * Order confirmation screen that previews an order, lets the user choose payment and coupon, and
 * submits the order. initViews stacks the header, product content and footer views, then asks
 * ConfirmOrderPresenter for the order named by the selId extra. showConfirmOrder passes the result
 * to all three parts and to the total label. Paying calls presenter.submitOrder with the choices
 * read back from footer and header, and showCreateOrder hands the created order to PayActivity.
 * Coupon picks arrive as NamedAmount events, which the footer also receives.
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
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.api.CreateOrderInfo;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.order.contract.ConfirmOrderContract;
import com.cysarex.huikuan.order.presenter.ConfirmOrderPresenter;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.OrderCreatedEvent;
import com.cysarex.huikuan.values.NamedAmount;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 创建,订单确认页面
 */
public class OrderConfirmActivity extends BaseActivity<ConfirmOrderPresenter>
        implements View.OnClickListener, ConfirmOrderContract.View, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;
    @BindView(R.id.tv_order_confirm_price)
    TextView mTvPrice;
    @BindView(R.id.tv_order_confirm_pay)
    TextView mTvPay;
    @BindView(R.id.ll_order_confirm_content)
    LinearLayout mLlContent;

    private OrderConfirmContent content;
    private OrderConfirmFooter footer;
    private OrderConfirmHeader header;

    /**
     * Key read from the "selId" extra and used both to load the preview and to submit; it is null
     * if the extra is absent.
     */
    private String orderKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirmation;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(toolbar).setTitle("结算信息").setListener(this);
        orderKey = getIntent().getStringExtra("selId");
        header = new OrderConfirmHeader(this);
        footer = new OrderConfirmFooter(this);
        content = new OrderConfirmContent(this);
        // Added in header, content, footer order, which fixes their order inside mLlContent.
        mLlContent.addView(header.getView());
        mLlContent.addView(content.getContentView());
        mLlContent.addView(footer.getFooterView());
        mTvPay.setOnClickListener(this);
        // The load starts last, after all three parts exist, because showConfirmOrder writes into
        // each of them.
        presenter.confirmOrder(orderKey);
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
    public void showConfirmOrder(ConfirmOrderInfo.DataBean data) {
        header.showAddress(data.defaultAddr);
        footer.bindData(data);
        content.bindData(data);
        // Total before any coupon: orderMoney 100 and freightMoney 12 show formatPrice(112).
        mTvPrice.setText("实付: " + PriceFormatUtils.formatPrice(data.orderMoney + data.freightMoney));
        // Kept so onCouponSelected can recompute the total; both stay 0 until this runs.
        orderMoney = data.orderMoney;
        freightMoney = data.freightMoney;
    }

    private double orderMoney;
    private double freightMoney;

    @Override
    public String getToken() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showCreateOrder(CreateOrderInfo.DataBean data) {
        // The OrderCreatedEvent is posted before leaving so other subscribers learn an order was
        // created.
        EventBus.getDefault().post(new OrderCreatedEvent());
        PayOrderInfo order = new PayOrderInfo();
        order.orderNum = data.mainOrderNo;
        order.orderKey = data.mainOrderKey;
        order.payWay = data.hPayTypeName;
        order.payType = data.hPayType;

        // type 0 marks this entry; NoPayOrderFragment passes 1 to the same screen. finish
        // afterwards drops this page, so Back from payment does not return here.
        startActivity(new Intent(this, PayActivity.class).putExtra("order", order).putExtra("type", 0));

        finish();
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_confirm_pay:
                // Reads the payment type, coupon and wallet data, and the address at click time,
                // so the latest footer and header choices are sent.
                presenter.submitOrder(orderKey, footer.getPaymentType(), footer.buildSaveOrder(), header.getSelectedAddress());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCouponSelected(NamedAmount coupon) {
        // Recomputes from the stored totals rather than the label: orderMoney 100, freightMoney 12
        // and a 20 coupon give formatPrice(92).
        mTvPrice.setText("实付: " + PriceFormatUtils.formatPrice(orderMoney + freightMoney - coupon.amount));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The footer registers itself on EventBus in its constructor; unregistering both parts
        // here stops the bus from delivering to them or holding them after the activity is gone.
        header.unregister();
        footer.unregisterEventBus();
    }
}
