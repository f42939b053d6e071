/*
 * Shows the user's complaints or suggestions, depending on the "type" extra. initViews sets the
 * title and button text from type and requests that list from the presenter. showComplaints and
 * showError both stop the pull-to-refresh animation. The refresh listener and the add button
 * listener each get this activity. A UserBase event on the EventBus reloads the same list.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.app.login.user.UserBase;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ComplaitsInfo;
import com.cysarex.huikuan.user.adapter.ComplaintAdapter;
import com.cysarex.huikuan.user.presenter.ComplaintsPresenter;
import com.cysarex.huikuan.user.view.ComplaintsContract;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComplaintsListActivity extends BaseActivity<ComplaintsPresenter> implements ComplaintsContract.ComplaintsView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.tv_add_complaints_list)
    TextView mTvAddComplaints;
    @BindView(R.id.refresh_complaints)
    TwinklingRefreshLayout mRefreshComplaints;
    @BindView(R.id.rv_complaints_list)
    RecyclerView mRvComplaints;

    private ComplaintAdapter adapter;
    /**
     * 1 selects official complaints, and any other value selects suggestions; package-private so
     * helper classes in the package can read it.
     */
    int type = 1;

    /**
     * The adapter holds this list, so it is refilled in place and then followed by
     * notifyDataSetChanged.
     */
    private List<ComplaitsInfo.DataBean.DtBean> complaints = new ArrayList<>();

    @Override
    public void showComplaints(ComplaitsInfo.DataBean data) {

        // The spinner is stopped first, and showError does the same, so a refresh ends whether the
        // load succeeds or fails.
        mRefreshComplaints.finishRefreshing();
        // Every response replaces the whole list, with no paging, and a null dt leaves the list
        // empty.
        complaints.clear();
        if (data.dt != null) complaints.addAll(data.dt);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        mRefreshComplaints.finishRefreshing();
        showToast(error);
    }

    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaints_list;
    }

    @Override
    public void initViews() {

         // Defaults to 1, complaints, when the extra is absent.
         type = getIntent().getIntExtra("type", 1);

        new SimpleToolbar().bind(mToolbar).setTitle(type == 1 ? "官方投诉" : "平台建议").setListener(this);

        mTvAddComplaints.setText(type == 1 ? "投诉" : "建议");
        mRvComplaints.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ComplaintAdapter(complaints);
        mRvComplaints.setAdapter(adapter);

        mTvAddComplaints.setOnClickListener(new ComplaintsListSuggestClickListener(this));

        // The first load is requested before the refresh listener is attached, so it does not
        // depend on a pull gesture.
        presenter.loadComplaints(type);

        mRefreshComplaints.setOnRefreshListener(new ComplaintsListRefreshListener(this));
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

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onLogin(UserBase event) {
        // With ThreadMode.POSTING this runs on the thread that posted the login event, and it
        // reloads using the type the screen was opened with.
        presenter.loadComplaints(type);
    }
}
