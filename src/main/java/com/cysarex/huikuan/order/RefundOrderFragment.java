/*
 * Lists refund orders in a pull-to-refresh RecyclerView. initViews creates the RefundPresenter,
 * the refresh listener and an adapter over refundList, then starts the first load. Later loads
 * come from a pull or a UserBase login event. Results arrive in showRefundOrder, which refills the
 * shared list, and a result or an error stops the refresh animation.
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
import com.cysarex.huikuan.api.RefundOrderInfo;
import com.cysarex.huikuan.order.adapter.RefundOrderAdapter;
import com.cysarex.huikuan.order.contract.RefundOrderContract;
import com.cysarex.huikuan.order.presenter.RefundPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundOrderFragment extends BaseFragment implements RefundOrderContract.View {
    @BindView(R.id.rv_my_order)
    RecyclerView mRvMyOrder;
    @BindView(R.id.refresh_my_order)
    TwinklingRefreshLayout mRefreshMyOrder;
    /**
     * The adapter is built on this same list instance, so it is refilled in place and never
     * replaced.
     */
    private List<RefundOrderInfo.DataBean.RefundListBean> refundList = new ArrayList<>();
    private RefundOrderAdapter adapter;
    /**
     * Package-visible so RefundOrderRefreshListener can call it. It is null until initViews runs.
     */
    RefundPresenter presenter;

    @Override
    public void showRefundOrder(RefundOrderInfo.DataBean dataBean) {
        mRefreshMyOrder.finishRefreshing();
        refundList.clear();
        // A null refundList makes addAll throw after the list has already been cleared.
        refundList.addAll(dataBean.refundList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // The message is dropped, and only the refresh animation is stopped.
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
        presenter = new RefundPresenter(this);
        mRefreshMyOrder.setOnRefreshListener(new RefundOrderRefreshListener(this));
        adapter = new RefundOrderAdapter(refundList);
        mRvMyOrder.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRvMyOrder.setAdapter(adapter);

        presenter.loadRefundOrder();
    }

    /**
     * POSTING runs this on the thread that posts the login event. It reads presenter, which
     * initViews creates.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase user){
        presenter.loadRefundOrder();
    }
}
