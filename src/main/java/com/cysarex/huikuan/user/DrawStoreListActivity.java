/*
 * Lists a store's withdrawal records without a presenter. initViews reads the store type from the
 * intent, builds the list over the records list and calls loadStoreList. loadStoreList sends the
 * type, ticket and current page through UserHttp to a callback that is given this activity.
 * Pull-to-refresh goes to a listener that also receives this activity.
 */
package com.cysarex.huikuan.user;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.base.ui.BaseActivity;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.DrawStoreListInfo;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.user.adapter.DrawStoreRecordAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

/** 提现记录(门店) */
public class DrawStoreListActivity extends BaseActivity implements
    SimpleToolbar.SimpleToolbarListener {

  @BindView(R.id.toolbar_simple)
  LinearLayout mToolbar;
  @BindView(R.id.rv_draw_record)
  RecyclerView mRv;
  @BindView(R.id.refresh_draw_record)
  TwinklingRefreshLayout mRefresh;

  /**
   * Left package-private, like page and records, so classes in this package can read and change
   * them.
   */
  DrawStoreRecordAdapter adapter;
  int page = 1;
  private int storeType = 1;
  List<DrawStoreListInfo.DataBean.DtBean> records = new ArrayList<>();
  private UserHttp userHttp;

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
    userHttp=new UserHttp();
    // Falls back to type 1 when the intent carries no "type" extra.
    storeType = getIntent().getIntExtra("type", 1);
    mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new DrawStoreRecordAdapter(records);
    mRv.setAdapter(adapter);
    mRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
        .sizeResId(R.dimen.dp_1)
        .color(Color.parseColor("#00000000"))
        .build());
    loadStoreList();
    mRefresh.setOnRefreshListener(new DrawStoreListRefreshListener(this));

  }

  public String getTicket() {
    // Unlike the other screens, a missing ticket yields the literal "ticket" rather than an empty
    // string.
    return (String) PrefsUtils.get(this, "ticket", "ticket");
  }

  /**
   * Reads page when it is called, so set page first to fetch a given page.
   */
  final void loadStoreList() {
    userHttp.drawStoreList(this, storeType, getTicket(), page, new DrawStoreListCallback(this));
  }

  @Override
  public void onBackClick() {
    finish();
  }

  @Override
  public void onMenuClick() {

  }
}
