/*
 * Shows a user's repayment history as a paged list, with the amounts already repaid and still owed
 * taken from the starting Intent. initViews() writes the two totals, connects the RecyclerView to
 * an adapter that shares dataList, and asks the presenter for page one. The presenter answers
 * through showReturnMoney, onSuccess or showError, which fill or roll back the list and always
 * stop the refresh layout's spinners. Pull-to-refresh is turned off, so only the load-more
 * listener and login events trigger later requests. All of these requests use currentPage.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.huikuan.user.adapter.ReturnMoneyAdapter;
import com.cysarex.huikuan.user.presenter.BackMoneyPresenter;
import com.cysarex.huikuan.user.view.ReturnMoneyContract;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ReturnDetailActivity
 * 回款详情
 */

public class ReturnDetailActivity extends BaseActivity<BackMoneyPresenter> implements ReturnMoneyContract.ReturnMoneyView, SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.toolbar_simple) LinearLayout toolbar;
    @BindView(R.id.rv_return_money) RecyclerView recyclerView;
    @BindView(R.id.tv_return_detail_returned) TextView mTvReturned;
    @BindView(R.id.tv_return_detail_wait) TextView mTvlWait;
    @BindView(R.id.refresh_return_money) TwinklingRefreshLayout mRefresh;
    /**
     * Page number sent with each request; starts at 1, and showError moves it back by one when a
     * later page fails.
     */
    int currentPage = 1;
    private ReturnMoneyAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled in place rather
     * than replaced, or the adapter would keep showing the old list.
     */
    private List<ReturnMoneyInfo.DataBean.DtBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_return_detail;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(toolbar)
                .setTitle("回款详情")
                .setListener(this);

        // String concatenation turns a missing "returned" or "wait" extra into the text "null", so
        // the caller must always supply both.
        String returned = "已回款金额\n" + getIntent().getStringExtra("returned");
        String wait = "待回款金额\n" + getIntent().getStringExtra("wait");
        mTvReturned.setText(returned);
        mTvlWait.setText(wait);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReturnMoneyAdapter(dataList);
        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter is attached, so the first reply has
        // somewhere to go.
        presenter.loadBackMoney(currentPage);

        // Pull-down refresh is disabled, so the listener only acts on load-more; reaching page one
        // again depends on onLogin or recreating the screen.
        mRefresh.setEnableRefresh(false);
        mRefresh.setOnRefreshListener(new ReturnDetailLoadMoreListener(this));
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
    public void showReturnMoney(ReturnMoneyInfo.DataBean dataBean) {
        Log.d("return", "" + dataBean.totalPages);
        if (currentPage == 1)
        dataList.clear();

        dataList.addAll(dataBean.dt);
        adapter.notifyDataSetChanged();

        // Both spinners are stopped whichever one started the request, so the layout never stays
        // busy.
        mRefresh.finishRefreshing();
        mRefresh.finishLoadmore();
        // Load-more stays on only while pages remain: with totalPages 3, pages 1 and 2 leave it
        // on, and page 3 turns it off because 3 >= 3.
        mRefresh.setEnableLoadmore(!(currentPage >= dataBean.totalPages));
    }

    @Override
    public void onSuccess() {
        mRefresh.finishRefreshing();
        mRefresh.finishLoadmore();
    }

    @Override
    public void showError(String error) {
        // A failed load-more gives its page back, so the next load-more asks for the same page.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        mRefresh.finishRefreshing();
        mRefresh.finishLoadmore();
        showToast(error);
    }

    @Override
    public String getUserId() {
        // The stored "ticket" serves as the user id for requests, and is empty when no ticket has
        // been saved.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * After a login event, the page in currentPage is requested again; when that is page 1, the
     * list is replaced rather than appended to.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase base) {
        presenter.loadBackMoney(currentPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
