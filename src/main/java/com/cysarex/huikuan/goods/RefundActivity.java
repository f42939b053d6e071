/*
 * Screen for requesting a refund on one order line. initViews reads orderDetailKey from the
 * launching intent, wires the toolbar and submit button, and asks the presenter for the line's
 * data; the presenter answers through showRefundData, showError or onRefundSubmitted. The submit
 * listener reads orderDetailKey and both edit fields straight from this activity. The amount field
 * is prefilled with the line's total and can be edited before sending.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.RefundGoodsInfo;
import com.cysarex.huikuan.goods.contract.RefundContract;
import com.cysarex.huikuan.goods.presenter.RefundPresenter;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.RefundSubmittedEvent;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import org.greenrobot.eventbus.EventBus;

public class RefundActivity extends BaseActivity<RefundPresenter> implements RefundContract.RefundView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.iv_refund_pic)
    ImageView mIvRefundPic;
    @BindView(R.id.tv_refund_name)
    TextView mTvRefundName;
    @BindView(R.id.tv_refund_num)
    TextView mTvRefundNum;
    @BindView(R.id.tv_refund_price)
    TextView mTvRefundPrice;
    @BindView(R.id.edt_refund_txt)
    EditText mEdtRefundTxt;
    @BindView(R.id.tv_refund_submit)
    TextView mTvRefundSubmit;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.edt_refund_price)
    EditText mEdtRefundPrice;
    /**
     * Overwritten in initViews with the intent extra, which is null when the launching intent
     * carries none.
     */
    String orderDetailKey = "";
    private String totalPrice = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showRefundData(RefundGoodsInfo.DataBean data) {
        ImageLoadHelper.load(context, data.url).into(mIvRefundPic);
        mTvRefundName.setText(data.shopName);
        mTvRefundNum.setText("数量: " + data.shopNum);
        mTvRefundPrice.setText(PriceFormatUtils.formatPrice(data.totalPrice));
        // Plain string concatenation of the total, unformatted, so the amount field holds an
        // editable number while the label shows the formatted price.
        totalPrice = data.totalPrice + "";
        mEdtRefundPrice.setText(totalPrice);
    }

    @Override
    public void onRefundSubmitted() {
        // Notifies EventBus subscribers with a RefundSubmittedEvent before the screen closes.
        EventBus.getDefault().post(new RefundSubmittedEvent());
        finish();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public String getUserId() {
        // The id given to the presenter is the preference stored under "ticket", or an empty
        // string when none is saved.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbar).setTitle("退款").setListener(this);
        orderDetailKey = getIntent().getStringExtra("orderDetailKey");
        mTvRefundSubmit.setOnClickListener(new RefundSubmitListener(this));
        presenter.loadRefundData(orderDetailKey);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The toolbar's menu button does nothing on this screen.
     */
    @Override
    public void onMenuClick() {

    }
}
