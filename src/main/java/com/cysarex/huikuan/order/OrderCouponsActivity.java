/*
 * Shows the user's coupons for an order in two tabs and reloads them from the presenter whenever a
 * tab is selected. The order amount comes from the launching intent and is sent with each request.
 * The presenter answers through showCoupons or showError, and both end the pull-to-refresh
 * animation. The coupon list is a single list shared with the adapter and refilled in place.
 */
package com.cysarex.huikuan.order;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderCouponsInfo;
import com.cysarex.huikuan.order.adapter.CouponAdapter;
import com.cysarex.huikuan.order.contract.OrderCouponsContract;
import com.cysarex.huikuan.order.presenter.CouponsPresenter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class OrderCouponsActivity extends BaseActivity<CouponsPresenter> implements TabLayout.OnTabSelectedListener, OrderCouponsContract.View, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;
    @BindView(R.id.tl_my_coupons)TabLayout tablayout;
    @BindView(R.id.rv_my_coupons)RecyclerView recyclerView;
    @BindView(R.id.refresh_coupons) TwinklingRefreshLayout mRefreshCoupons;

    private CouponAdapter adapter;
    /**
     * Passed to the adapter in initViews, so it must be changed in place rather than reassigned.
     */
    List<OrderCouponsInfo.DataBean.CouponListBean> coupons = new ArrayList<>();

    /**
     * 0 when the intent carries no "orderMoney" extra.
     */
    double orderMoney;
    /**
     * The state sent to the presenter: 1 for the first tab and 2 for the second. It is 0 only
     * until the first tab is selected.
     */
    int selectedTab = 0;

    @Override  public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override  public void initViews() {
        new SimpleToolbar().bind(toolbar).setTitle("我的优惠券").setListener(this);

        orderMoney = getIntent().getDoubleExtra("orderMoney", 0.00);

        // listen for tab changes and add the two tabs, the first one selected
        tablayout.addOnTabSelectedListener(this);
        // The listener is registered first, so adding the first tab as selected already calls
        // onTabSelected and triggers the initial load with state 1.
        tablayout.addTab(tablayout.newTab().setText("可用"), true);
        tablayout.addTab(tablayout.newTab().setText("不可用"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CouponAdapter(coupons);
        recyclerView.setAdapter(adapter);

        // Only pull-to-refresh is offered, and load more is off, so each load replaces the whole
        // list.
        mRefreshCoupons.setEnableLoadmore(false);
        mRefreshCoupons.setOnRefreshListener(new OrderCouponsRefreshListener(this));

        recyclerView.addOnItemTouchListener(new OrderCouponsItemClickListener(this));
    }

    @Override public void onBackClick() {
        finish();
    }

    @Override public void onMenuClick() {}

    @Override public void onTabSelected(TabLayout.Tab tab) {
        // tab positions start at 0, the requested coupon state starts at 1
        selectedTab = tab.getPosition() + 1;
        // For example, picking the second tab (position 1) requests state 2 with the same
        // orderMoney.
        presenter.loadCoupons(orderMoney, selectedTab);
    }

    @Override public void onTabUnselected(TabLayout.Tab tab) {}

    /**
     * Reselecting the current tab does not reload.
     */
    @Override public void onTabReselected(TabLayout.Tab tab) {}

    @Override public ContextHolder getContextHolder() {
        return this;
    }

    /**
     * Replaces the list contents, then hands the current tab's state to the adapter through
     * setStyle. No notify call is made here.
     */
    @Override public void showCoupons(OrderCouponsInfo.DataBean data) {
        coupons.clear();
        coupons.addAll(data.couponList);
        adapter.setStyle(selectedTab);
        mRefreshCoupons.finishRefreshing();
    }

    @Override public void showError(String msg) {
        showToast(msg);
        mRefreshCoupons.finishRefreshing();
    }

    @Override public String getToken() {
        // The token is the "ticket" preference, or "" when none is stored.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override public Context getContext() {
        return context;
    }
}
