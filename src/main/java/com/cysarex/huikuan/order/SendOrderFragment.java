/*
 * Order list in a pull-to-refresh RecyclerView backed by an OrderListFilterPresenter. initViews
 * must run first: it creates the presenter, attaches SendOrderRefreshListener and builds a
 * MyOrderAdapter over mainList before the first load. Each result comes back in showOrderList,
 * which stops the refresh animation and refills mainList in place. Errors only stop the animation.
 */
package com.cysarex.huikuan.order;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.order.adapter.MyOrderAdapter;
import com.cysarex.huikuan.order.contract.OrderListFilterContract;
import com.cysarex.huikuan.order.presenter.OrderListFilterPresenter;
import com.cysarex.huikuan.values.RefundSubmittedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists orders through loadOrderList(1) on first load, pull-to-refresh, RefundSubmittedEvents and login.
 */
public class SendOrderFragment extends BaseFragment implements OrderListFilterContract.View {
    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.refresh_my_order)
    TwinklingRefreshLayout mRefreshMyOrder;
    /**
     * Shared with the adapter by reference, so showOrderList refills this list rather than
     * assigning a new one.
     */
    private List<MyOrderListInfo.DataBean.MainListBean> mainList = new ArrayList<>();
    private MyOrderAdapter adapter;
    /**
     * Package-visible so SendOrderRefreshListener can reach it. It is null until initViews.
     */
    OrderListFilterPresenter presenter;

    @Override
    public void showOrderList(MyOrderListInfo.DataBean dataBean) {
        mRefreshMyOrder.finishRefreshing();
        mainList.clear();
        // A null mainList in the response makes addAll throw after the old rows were already
        // cleared.
        mainList.addAll(dataBean.mainList);
        adapter.setOrderType(1);
    }

    @Override
    public void showError(String msg) {
        // The message is not shown.
        mRefreshMyOrder.finishRefreshing();
    }

    @Override
    public String getToken() {
        return (String) PrefsUtils.get(activity, "ticket", "");
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void initViews() {
        presenter = new OrderListFilterPresenter(this);
        mRefreshMyOrder.setOnRefreshListener(new SendOrderRefreshListener(this));
        adapter = new MyOrderAdapter(mainList);
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRvMyOrder.setAdapter(adapter);

        //初始化数据
        presenter.loadOrderList(1);
    }

    /**
     * Any RefundSubmittedEvent reloads, whatever it carries. POSTING runs the handler on the posting
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRefund(RefundSubmittedEvent event){
        presenter.loadOrderList(1);
    }

    /**
     * Runs on the posting thread like onRefund. It reads presenter, which only exists once
     * initViews has run.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase user){
        presenter.loadOrderList(1);
    }
}
