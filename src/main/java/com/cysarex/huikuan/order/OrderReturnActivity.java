/*
 * Shows the repayment details of one order: a summary of amounts, with a list of entries below it.
 * initViews reads the order key from the intent, attaches the adapter to an empty list and asks
 * the presenter to load. The presenter answers through showReturnOrder, which fills the labels and
 * refills the list, or through showError, which only shows a toast and leaves the screen as it
 * was.
 */
package com.cysarex.huikuan.order;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderReturnInfo;
import com.cysarex.huikuan.order.adapter.ReturnOrderAdapter;
import com.cysarex.huikuan.order.contract.OrderReturnContract;
import com.cysarex.huikuan.order.presenter.ReturnOrderPresenter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnActivity extends BaseActivity<ReturnOrderPresenter> implements OrderReturnContract.View, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple) LinearLayout mToolbar;
    @BindView(R.id.tv_order_return_num) TextView mTvOrderNum;
    @BindView(R.id.tv_order_return_date) TextView mTvOrderDate;
    @BindView(R.id.tv_order_return_order_price) TextView mTvOrderPrice;
    @BindView(R.id.tv_order_return_back) TextView mTvOrderBack;
    @BindView(R.id.tv_order_return_can_back) TextView mTvCanBack;
    @BindView(R.id.tv_order_return_performance) TextView mTvOrderReturnPerformance;
    @BindView(R.id.tv_order_return_backed) TextView mTvOrderReturnBacked;
    @BindView(R.id.tv_order_return_wait) TextView mTvOrderReturnWait;
    @BindView(R.id.rv_order_return) RecyclerView mRvOrderReturn;

    private ReturnOrderAdapter adapter;

    /**
     * The adapter holds this same list, so it is refilled in place and followed by
     * notifyDataSetChanged.
     */
    private List<OrderReturnInfo.DataBean.DtBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_return;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("订单回款详情")
                .setListener(this);

        // Null if the intent has no "orderKey" extra; it is passed to the presenter unchanged.
        String orderKey = getIntent().getStringExtra("orderKey");

        mRvOrderReturn.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ReturnOrderAdapter(items);
        mRvOrderReturn.setAdapter(adapter);

        presenter.loadReturnDetail(orderKey);
    }

    @Override  public ContextHolder getContextHolder() {
        return this;
    }

    @Override public void onBackClick() {
        finish();
    }

    @Override public void onMenuClick() {}

    @Override
    public void showReturnOrder(OrderReturnInfo.DataBean dataBean) {
        // Each label is a fixed caption plus the raw value. The "\n" in three of them puts the
        // amount on a second line under its caption.
        mTvOrderNum.setText("订单号:" + dataBean.mainOrderNo);
        mTvOrderDate.setText(dataBean.createTime);
        mTvOrderPrice.setText("订单金额:\n" + dataBean.orderMoney);
        mTvOrderBack.setText("退款/优惠:\n" + dataBean.tuiCardMoney);
        mTvCanBack.setText("可回款:\n" + dataBean.totalBackMoney);
        mTvOrderReturnPerformance.setText("当时业绩:" + dataBean.curMallPerForm);
        mTvOrderReturnBacked.setText("已回款:" + dataBean.hadBackMoney);
        mTvOrderReturnWait.setText("待回款:" + dataBean.noBackMoney);

        // Clearing before addAll makes a repeated response replace the entries instead of
        // appending to them.
        items.clear();
        items.addAll(dataBean.dt);
        adapter.notifyDataSetChanged();
    }

    @Override public void showError(String msg) {
        showToast(msg);
    }

    @Override public String getToken() {
        // Returns "" when no ticket preference is stored.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override public Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind(this) searches the activity's window for the @BindView ids, so the
        // content view must already be set when it runs.
        ButterKnife.bind(this);
    }

}
