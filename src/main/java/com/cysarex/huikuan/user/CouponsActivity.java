/*
 * Shows the user's coupons in three tabs and pages through them. Selecting a tab resets the page
 * to 1 and asks the presenter for that tab's coupons. The presenter answers through showCoupons,
 * which replaces or extends the coupons list the adapter was built on and turns load-more on or
 * off from the server's page count. onSuccess reloads the first page of the current tab.
 */
package com.cysarex.huikuan.user;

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
import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.huikuan.user.adapter.CouponsAdapter;
import com.cysarex.huikuan.user.presenter.CouponsPresenter;
import com.cysarex.huikuan.user.view.CouponsContract;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponsActivity extends BaseActivity<CouponsPresenter> implements TabLayout.OnTabSelectedListener,
        CouponsContract.CouponsView , SimpleToolbar.SimpleToolbarListener{

    @BindView(R.id.tl_my_coupons)
    TabLayout tablayout;

    @BindView(R.id.rv_my_coupons)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;
    @BindView(R.id.refresh_coupons)
    TwinklingRefreshLayout mRefreshCoupons;

    //优惠券列表
    private CouponsAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so changes must be made to it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<CouponsInfo.DataBean.DtBean> coupons = new ArrayList<>();
    //页码
    int page = 1;
    //当前选中下标
    int tabPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(toolbar)
                .setTitle("我的优惠券")
                .setListener(this);
        tablayout.addOnTabSelectedListener(this);
        // The listener is registered first so that adding this tab as selected fires
        // onTabSelected, which issues the first load for tab 0.
        tablayout.addTab(tablayout.newTab().setText("待领取"), true);
        tablayout.addTab(tablayout.newTab().setText("未使用"));
        tablayout.addTab(tablayout.newTab().setText("已使用/已过期"));

        //创建列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new CouponsAdapter(coupons);
        recyclerView.setAdapter(adapter);
        mRefreshCoupons.setOnRefreshListener(new CouponsRefreshListener(this));
        recyclerView.addOnItemTouchListener(new CouponsItemClickListener(this));
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switching tabs starts again at page 1, so showCoupons clears the previous tab's rows
        // before adding new ones.
        page = 1;
        tabPosition = tab.getPosition();
        presenter.loadCoupons(page,tabPosition);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void showCoupons(CouponsInfo.DataBean data) {
        //更新列表
        if (page == 1){
            coupons.clear();
        }
        coupons.addAll(data.dt);
        adapter.setStatus(tabPosition);
        mRefreshCoupons.finishLoadmore();
        mRefreshCoupons.finishRefreshing();
        // Load-more stays on only while pages remain: page 1 of totalPage 3 enables it, and page 3
        // of 3 disables it.
        mRefreshCoupons.setEnableLoadmore(page < data.totalPage);
    }

    @Override
    public void onSuccess() {
        // Reloads from the first page of the tab that is still selected.
        page = 1;
        presenter.loadCoupons(page,tabPosition);
    }

    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(context,"ticket","");
    }

    @Override
    public Context getContext() {
        return context;
    }
}
