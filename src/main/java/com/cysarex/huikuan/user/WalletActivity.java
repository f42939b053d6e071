/*
 * Shows the wallet balances in a list header, with the bill entries listed below it. initViews
 * creates the header, gives the adapter the bills list, adds the header's view and asks the
 * presenter to load the wallet. showWallet then refills bills and passes the same data to the
 * header. A posted UserBase event triggers the same load again, so the screen follows a new login.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.app.login.user.UserBase;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyWalletInfo;
import com.cysarex.huikuan.data.BillDetail;
import com.cysarex.huikuan.user.adapter.BillDetailAdapter;
import com.cysarex.huikuan.user.presenter.WalletPresenter;
import com.cysarex.huikuan.user.view.WalletContract;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包账户Activity
 *
 */
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.WalletView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;
    @BindView(R.id.rv_wallet)
    RecyclerView recyclerView;

    private BillDetailAdapter adapter;
    /**
     * Passed to the adapter once, then only cleared and refilled in place and never reassigned, so
     * the list handed over in initViews is the one that changes.
     */
    private List<BillDetail> bills = new ArrayList<>();
    private WalletHeader header;


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(toolbar).setTitle("钱包账户").setListener(this);
        // Must exist before the load is requested, because showWallet calls header.bindData.
        header = new WalletHeader(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BillDetailAdapter(bills);
        recyclerView.setAdapter(adapter);
        adapter.addHeaderView(header.getView());
        presenter.loadWallet();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void showWallet(MyWalletInfo.DataBean bean) {
        // ArrayList.addAll throws NullPointerException if bean.dt is null; an empty dt leaves the
        // bill list empty.
        bills.clear();
        bills.addAll(bean.dt);
        adapter.notifyDataSetChanged();
        // The header takes the same bean, so its balances and the bill rows always come from one
        // response.
        header.bindData(bean);
    }

    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase user) {
        presenter.loadWallet();
    }

}
