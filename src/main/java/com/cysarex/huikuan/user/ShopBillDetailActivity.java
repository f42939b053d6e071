/*
 * Shows a paged list of money-detail entries for the account type passed in the intent. initViews
 * sets up the toolbar, creates the UserHttp client, reads the type extra, puts a
 * MoneyDetailAdapter over the mBills list and adds a pull-to-refresh listener, then sends the
 * first request. loadBills sends the type, the stored ticket and mPage to myStoreMoneyDetail.
 * ShopBillDetailCallback and ShopBillDetailRefreshListener both get this activity, whose
 * package-visible fields and loadBills they can reach.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MoneyDetailInfo;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.adapter.MoneyDetailAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家账单明细
 */
public class ShopBillDetailActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.rv_bill)
    RecyclerView mRvBill;
    @BindView(R.id.refresh_bill_detail)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    /**
     * Page number sent with each request. loadBills reads it when called, so anyone who changes it
     * must do so before calling loadBills.
     */
    int mPage = 1;

    MoneyDetailAdapter mAdapter;
    private int mType = 1;
    /**
     * This same list instance is given to MoneyDetailAdapter in initViews.
     */
    List<MoneyDetailInfo.DataBean.DtBean> mBills = new ArrayList<>();
    private UserHttp mUserHttp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbar).setTitle("收支明细").setListener(this);

        mUserHttp = new UserHttp();

        // If the extra is missing, the type falls back to 1, the same value the field starts with.
        mType = getIntent().getIntExtra("type", 1);

        mAdapter = new MoneyDetailAdapter(mBills);


        mRvBill.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvBill.setAdapter(mAdapter);

        mRefresh.setOnRefreshListener(new ShopBillDetailRefreshListener(this));

        // This runs last because the request reads mUserHttp and mType, which are only set above.
        loadBills();
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    public String getTicket() {
        // The ticket is read from preferences on each call. The cast assumes the stored value is a
        // String.
        return (String) PrefsUtils.get(this, "ticket", "ticket");
    }

    final void loadBills() {
        mUserHttp.myStoreMoneyDetail(this, mType, getTicket(), mPage, new ShopBillDetailCallback(this));
    }


}
