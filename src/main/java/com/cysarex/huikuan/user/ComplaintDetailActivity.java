/*
 * Detail screen for one complaint, with no presenter. initViews reads the complaint id from the
 * intent and the user ticket from preferences. It then sends both to UserHttp.getComplaintDetail,
 * with a ComplaintDetailCallback built around this activity to handle the reply.
 */
package com.cysarex.huikuan.user;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.base.ui.BaseActivity;
import com.cysarex.util.PrefsUtils;

public class ComplaintDetailActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbarSimple;
    @BindView(R.id.tv_complaint_detail_title)
    TextView mTvComplaintDetailTitle;
    @BindView(R.id.tv_complaint_detail_state)
    TextView mTvComplaintDetailState;
    @BindView(R.id.tv_complaint_detail_content)
    TextView mTvComplaintDetailContent;
    @BindView(R.id.tv_complaint_detail_name)
    TextView mTvComplaintDetailName;
    @BindView(R.id.tv_complaint_detail_date)
    TextView mTvComplaintDetailDate;
    @BindView(R.id.tv_complaint_detail_replay)
    TextView mTvComplaintDetailReplay;
    @BindView(R.id.tv_complaint_detail_replay_date)
    TextView mTvComplaintDetailReplayDate;
    @BindView(R.id.ll_complaint_detail_replay)
    LinearLayout mLlComplaintDetailReplay;

    /**
     * 0 when the intent has no "id" extra, and it is sent to the request unchanged.
     */
    private int complaintId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_detail;
    }

    @Override
    public void initViews() {
        complaintId = getIntent().getIntExtra("id", 0);

        new SimpleToolbar().bind(mToolbarSimple).setTitle("详情").setListener(this);

        // Empty string when no ticket is stored; it is passed on to the request as is.
        String ticket = (String) PrefsUtils.get(this, "ticket", "");

        // The callback gets this activity, so whatever it does with the reply happens after
        // initViews has already returned.
        new UserHttp().getComplaintDetail(this, ticket, complaintId, new ComplaintDetailCallback(this));
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onMenuClick() {

    }
}
