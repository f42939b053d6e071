/*
 * Paged list of income and expense records. initViews sets up the list and requests page 1 from
 * the presenter. showBills either replaces or extends the shown records, depending on the page
 * field, and then updates the pull-to-refresh state. A refresh listener built with this activity
 * shares that page field.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.BillListInfo;
import com.cysarex.huikuan.data.BillDetail;
import com.cysarex.huikuan.user.adapter.BillDetailAdapter;
import com.cysarex.huikuan.user.presenter.BillListPresenter;
import com.cysarex.huikuan.user.view.BillListContract;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity<BillListPresenter> implements BillListContract.BillListView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.rv_bill)
    RecyclerView mRvBill;
    @BindView(R.id.refresh_bill_detail)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    private BillDetailAdapter adapter;

    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<BillDetail> bills = new ArrayList<>();

    /**
     * Current page, counting from 1; package-private so classes in this package, such as the
     * refresh listener, can read and set it.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initViews() {

        new SimpleToolbar().bind(mToolbar).setTitle("收支明细").setListener(this);

        adapter = new BillDetailAdapter(bills);

        mRvBill.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        mRvBill.setAdapter(adapter);

        mRefresh.setOnRefreshListener(new BillDetailRefreshListener(this));

        presenter.loadBillList(page);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void showBills(BillListInfo.DataBean data) {
        // Page 1 counts as a reload and replaces the records; any later page appends to them.
        if (page == 1) {
            bills.clear();
        }
        bills.addAll(data.dt);
        adapter.notifyDataSetChanged();
        // Both indicators are stopped, because either pull-down refresh or load-more may have led
        // here.
        mRefresh.finishRefreshing();
        mRefresh.finishLoadmore();
        // Load-more stays on only while pages remain: with totalPage 3, page 2 allows it and page
        // 3 turns it off.
        mRefresh.setEnableLoadmore(page < data.totalPage);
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
