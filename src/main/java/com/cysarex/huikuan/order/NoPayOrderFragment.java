/*
 * Loads NoPayOrderInfo entries into a pull-to-refresh list and opens PayActivity for an order.
 * initViews creates NoPayOrderPresenter with this fragment as its view, wires the refresh and
 * item-touch listeners, and starts the first load. The results come back through the callbacks
 * below, which either refill orderList or start payment. orderList is the only list the adapter
 * reads, so each refresh edits it in place. A UserBase event triggers a fresh load.
 */
package com.cysarex.huikuan.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CreateOrderInfo;
import com.cysarex.huikuan.api.NoPayOrderInfo;
import com.cysarex.huikuan.data.PayOrderInfo;
import com.cysarex.huikuan.order.adapter.NoPayOrderAdapter;
import com.cysarex.huikuan.order.contract.CreateOrderContract;
import com.cysarex.huikuan.order.presenter.NoPayOrderPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoPayOrderFragment extends BaseFragment implements CreateOrderContract.View {

    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.refresh_my_order)
    TwinklingRefreshLayout mRefreshMyOrder;
    private NoPayOrderAdapter orderAdapter;

    /**
     * Shared with orderAdapter by reference; showNoPayOrder replaces its contents rather than the
     * list, so the adapter keeps reading the same instance.
     */
    List<NoPayOrderInfo.DataBean.NoPayListBean> orderList = new ArrayList<>();

    NoPayOrderPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initViews() {
        // Created before the listeners and the first load, because both go through presenter.
        presenter = new NoPayOrderPresenter(this);
        mRefreshMyOrder.setOnRefreshListener(new NoPayOrderRefreshListener(this));
        orderAdapter = new NoPayOrderAdapter(orderList);
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRvMyOrder.setAdapter(orderAdapter);
        mRvMyOrder.addOnItemTouchListener(new NoPayOrderItemClickListener(this));

        // The first load runs only after the RecyclerView and adapter are in place, so an early
        // answer has somewhere to go.
        presenter.loadNoPayOrder();
    }


    @Override
    public void showNoPayOrder(NoPayOrderInfo.DataBean data) {
        // Stops the refresh animation on success; showError does the same on failure, so a pull
        // always ends.
        mRefreshMyOrder.finishRefreshing();
        orderList.clear();
        // data.noPayList must be non-null, since ArrayList.addAll throws on null; an empty list
        // simply leaves the screen empty.
        orderList.addAll(data.noPayList);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCreateOrder(CreateOrderInfo.DataBean data) {
        PayOrderInfo order = new PayOrderInfo();
        order.orderNum = data.mainOrderNo;
        order.orderKey = data.mainOrderKey;
        order.payWay = data.hPayTypeName;
        order.payType = data.hPayType;
        // type is 1 here; OrderConfirmActivity opens the same screen with 0.
        startActivity(new Intent(activity, PayActivity.class).putExtra("order", order).putExtra("type", 1));
    }

    @Override
    public void showError(String msg) {
        mRefreshMyOrder.finishRefreshing();
        showToast(msg);
    }

    @Override
    public String getToken() {
        // Reads the stored "ticket" preference and returns "" when none is saved; the cast assumes
        // it was stored as a String.
        return (String) PrefsUtils.get(activity, "ticket", "");
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase user) {
        presenter.loadNoPayOrder();
    }

    @Override
    public Context getViewContext() {
        return activity;
    }
}
