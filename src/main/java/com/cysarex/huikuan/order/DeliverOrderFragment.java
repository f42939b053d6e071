/*
 * Order list tab that loads orders with type code 2 through OrderListPresenter and shows them in a
 * pull-to-refresh RecyclerView. A load starts when the views are set up and when a login or
 * deliver-success event is posted; pulls go to DeliverOrderRefreshListener. Every response ends
 * the refresh animation, and a successful one refills the order list and sets the adapter's order
 * type to 2.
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
import com.cysarex.huikuan.values.DeliverSuccessEvent;
import com.cysarex.huikuan.order.adapter.MyOrderAdapter;
import com.cysarex.huikuan.order.contract.OrderListContract;
import com.cysarex.huikuan.order.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliverOrderFragment extends BaseFragment implements OrderListContract.View {

    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.refresh_my_order)
    TwinklingRefreshLayout mRefreshMyOrder;

    /**
     * The adapter is built on this same list object, and showOrderList clears and refills it in
     * place rather than replacing it.
     */
    private List<MyOrderListInfo.DataBean.MainListBean> orders = new ArrayList<>();
    private MyOrderAdapter adapter;

    OrderListPresenter presenter;

    @Override
    public void showOrderList(MyOrderListInfo.DataBean data) {
        // Refreshing is ended on both success and error, so the spinner never stays up after
        // either response.
        mRefreshMyOrder.finishRefreshing();
        orders.clear();
        orders.addAll(data.mainList);
        adapter.setOrderType(2);
    }

    @Override
    public void showError(String errorMessage) {
        mRefreshMyOrder.finishRefreshing();
    }

    /**
     * The request token is the saved "ticket" preference, or an empty string when none is stored.
     */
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
        // The presenter exists before the refresh listener is created, and the adapter is assigned
        // before the first load, so showOrderList can call setOrderType on it.
        presenter = new OrderListPresenter(this);
        mRefreshMyOrder.setOnRefreshListener(new DeliverOrderRefreshListener(this));
        adapter = new MyOrderAdapter(orders);
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRvMyOrder.setAdapter(adapter);
        presenter.loadOrderList(2);
    }


    /**
     * Both handlers run on the thread that posts the event and repeat the type-2 load, so the tab
     * reloads after a login or a successful delivery.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase base) {
        presenter.loadOrderList(2);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeliverSuccess(DeliverSuccessEvent event) {
        presenter.loadOrderList(2);
    }

}
