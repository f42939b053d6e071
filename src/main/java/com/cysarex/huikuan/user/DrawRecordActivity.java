/*
 * Lists the user's withdrawal records page by page. initViews wires the toolbar and list, then
 * asks the presenter for the current page. The presenter replies through showDrawRecords, which
 * clears the records list on page 1, appends the new rows and notifies the adapter. It then sets
 * load-more from the total page count and stops both refresh indicators.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.DrawRecordInfo;
import com.cysarex.huikuan.user.adapter.DrawRecordAdapter;
import com.cysarex.huikuan.user.presenter.DrawRecordPresenter;
import com.cysarex.huikuan.user.view.DrawRecordContract;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class DrawRecordActivity extends BaseActivity<DrawRecordPresenter> implements DrawRecordContract.DrawRecordView,
        SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    @BindView(R.id.rv_draw_record)
    RecyclerView mRvDrawRecord;
    @BindView(R.id.refresh_draw_record)
    TwinklingRefreshLayout mRefreshDrawRecord;

    //页码
    int page = 1;

    //提现记录列表
    private List<DrawRecordInfo.DataBean.DtBean> records = new ArrayList<>();
    private DrawRecordAdapter adapter;

    @Override
    public void showDrawRecords(DrawRecordInfo.DataBean data) {
        // Page 1 means a fresh load, so earlier rows are dropped before appending.
        if (page == 1){
            records.clear();
        }
        // A null dt adds nothing but still refreshes the list and stops the indicators.
        if (data.dt != null) {
            records.addAll(data.dt);
        }
        adapter.notifyDataSetChanged();
        // With page 2 of totalPage 2, load-more is switched off; with page 1 of 2 it stays on.
        mRefreshDrawRecord.setEnableLoadmore(page < data.totalPage);
        mRefreshDrawRecord.finishRefreshing();
        mRefreshDrawRecord.finishLoadmore();
    }


    @Override
    public String getUserId() {
        return (String)PrefsUtils.get(context,"ticket","");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("提现记录")
                .setListener(this);
        //创建列表
        mRvDrawRecord.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        // The adapter keeps this records list, so rows change by editing it in place and then
        // notifying.
        adapter = new DrawRecordAdapter(records);
        mRvDrawRecord.setAdapter(adapter);
        // A 1dp fully transparent divider adds space between rows without a visible line. After
        // it, the first page is requested and pull-to-refresh goes to a listener that receives
        // this activity.
        mRvDrawRecord.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.dp_1)
                .color(Color.parseColor("#00000000"))
                .build());
        //请求数据
        presenter.loadDrawRecords(page);

        //下拉刷新
        mRefreshDrawRecord.setOnRefreshListener(new DrawRecordRefreshListener(this));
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

}
