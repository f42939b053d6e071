/*
 * Lists goods for a category ("cid") or a search, loaded page by page through
 * ListPresenter.loadSecondShops with a sort key, a direction and a keyword. The three sort
 * headers, the layout switch and the search button change the shared state (sortType, isAscending,
 * keyword, page) and reload. showGoodsList replaces the list on page 1 and appends to it
 * otherwise, then updates the pull-to-refresh layout. The RecyclerView switches between a vertical
 * list and a two-column grid by swapping layout managers over one adapter and one backing list.
 */
package com.cysarex.huikuan.goods;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsListInfo;
import com.cysarex.huikuan.goods.contract.ListContract;
import com.cysarex.huikuan.goods.presenter.ListPresenter;
import com.cysarex.huikuan.utils.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表界面
 */
public class GoodsListActivity extends BaseActivity<ListPresenter>
        implements View.OnClickListener, ListContract.ListView {

    @BindDrawable(R.mipmap.ic_sort_asc)
    Drawable icAsc;
    @BindDrawable(R.mipmap.ic_sort_desc)
    Drawable icDesc;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.tl_goods_list)
    TabLayout mTabLayout;
    @BindView(R.id.tv_goods_list_change)
    TextView mTvGoodsListChange;
    @BindView(R.id.tv_goods_list_sort_time)
    TextView mTvSortTime;
    @BindView(R.id.tv_goods_list_sort_sale)
    TextView mTvSortSale;
    @BindView(R.id.tv_goods_list_sort_price)
    TextView mTvSortPrice;
    @BindView(R.id.edt_goods_list_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_goods_list_search)
    TextView mTvSearch;
    @BindView(R.id.iv_goods_list_toolbar_back)
    ImageView mIvBack;
    @BindView(R.id.refresh_goods_list)
    TwinklingRefreshLayout mRefresh;

    private GoodsListAdapter goodsAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private GridSpacingDecoration divider;

    private final String sortTimeKey = "time";
    private final String sortSaleKey = "actSalesCount";
    private final String sortPriceKey = "price";

    private final String orderAsc = "asc";
    private final String orderDesc = "desc";

    /**
     * Starts in list mode, matching the layout manager set in initViews.
     */
    private boolean isLinearMode = true;
    private boolean isSearchMode = false;
    /**
     * One direction flag is shared by all three sort headers, so every sort click flips it,
     * whichever header was used before.
     */
    private boolean isAscending = true;
    /**
     * -1 when the intent carries no "cid"; it is passed to the presenter as is.
     */
    private int categoryId = -1;
    /**
     * The last submitted search text, kept so that later sort clicks reload with it.
     */
    String keyword = "";
    /**
     * The 1-based page of the last request. Page 1 means the results replace the list.
     */
    int page = 1;
    private int sortType = 0;   //  0:时间，1：销量，2：价格
    /**
     * Shared with goodsAdapter, so changes here show after notifyDataSetChanged.
     */
    List<GoodsListInfo.DataBean.CartListBean> goodsList = new ArrayList<>();

    @Override
    public void initViews() {
        isSearchMode = getIntent().getBooleanExtra("search", false);
        categoryId = getIntent().getIntExtra("cid", -1);

        if (!isSearchMode) {
            mTabLayout.setVisibility(View.GONE);
            mTabLayout.addTab(mTabLayout.newTab().setText("全部"), true);
            mTabLayout.addTab(mTabLayout.newTab().setText("面膜"));
            mTabLayout.addTab(mTabLayout.newTab().setText("面部保养"));
            mTabLayout.addTab(mTabLayout.newTab().setText("面部清洁"));
            mTabLayout.addTab(mTabLayout.newTab().setText("彩妆"));
            mTabLayout.addTab(mTabLayout.newTab().setText("隔离/防晒"));
            mTabLayout.addTab(mTabLayout.newTab().setText("眼唇护理"));
            mTabLayout.addTab(mTabLayout.newTab().setText("香水"));
        }

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager = new GridLayoutManager(this, 2);
        // One decoration instance is added when the grid is shown and removed for the list. Each
        // toggle flips the mode, so the decoration is never added twice.
        divider = new GridSpacingDecoration(this, R.drawable.transparent_divider_8dp);

        goodsAdapter = new GoodsListAdapter(goodsList);
        mRvGoodsList.setLayoutManager(linearLayoutManager);
        mRvGoodsList.setAdapter(goodsAdapter);
        mRvGoodsList.addOnItemTouchListener(new GoodsListItemClickListener(this));

        mRefresh.setOnRefreshListener(new GoodsListRefreshListener(this));

        mTvGoodsListChange.setOnClickListener(this);
        mTvSortTime.setOnClickListener(this);
        mTvSortSale.setOnClickListener(this);
        mTvSortPrice.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mIvBack.setOnClickListener(this);

        mTvGoodsListChange.setSelected(isLinearMode);
        // The first request uses an empty keyword, time sort, ascending order and page 1.
        loadGoods("");
    }

    /**
     * The parameter shadows the keyword field, so the caller decides which text is sent.
     */
    void loadGoods(String keyword) {
        // Any sortType outside 0–2 keeps the time key. For example, sortType 2 with isAscending
        // false requests "price" with "desc".
        String sortKey = sortTimeKey;
        switch (sortType) {
            case 0:
                sortKey = sortTimeKey;
                break;
            case 1:
                sortKey = sortSaleKey;
                break;
            case 2:
                sortKey = sortPriceKey;
                break;
        }

        presenter.loadSecondShops(categoryId, page, sortKey, isAscending ? orderAsc : orderDesc, keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goods_list_change:
                isLinearMode = !isLinearMode;
                mTvGoodsListChange.setSelected(isLinearMode);
                // The adapter is told the new item layout and then set again, so rows are
                // recreated with that layout instead of reusing views built for the old one.
                mRvGoodsList.setLayoutManager(isLinearMode ? linearLayoutManager : gridLayoutManager);
                goodsAdapter.setSelectedIndex(isLinearMode ? R.layout.item_goods_list_line : R.layout.item_goods_list_gird);
                mRvGoodsList.setAdapter(goodsAdapter);
                if (isLinearMode) {
                    mRvGoodsList.removeItemDecoration(divider);
                } else {
                    mRvGoodsList.addItemDecoration(divider);
                }
                break;
            case R.id.tv_goods_list_sort_time:
                // Because the flag is shared, switching headers also flips the direction. From the
                // start, tapping time gives descending, and tapping sale next gives ascending.
                isAscending = !isAscending;
                // Only the active header shows an arrow; the other two are cleared.
                mTvSortTime.setCompoundDrawablesWithIntrinsicBounds(null, null, isAscending ? icAsc : icDesc, null);
                mTvSortSale.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                sortType = 0;
                // Changing the sort restarts at page 1, so showGoodsList replaces the list instead
                // of appending to it.
                page = 1;
                loadGoods(keyword);
                break;
            case R.id.tv_goods_list_sort_sale:
                isAscending = !isAscending;
                mTvSortTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSortSale.setCompoundDrawablesWithIntrinsicBounds(null, null, isAscending ? icAsc : icDesc, null);
                mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                sortType = 1;
                page = 1;
                loadGoods(keyword);
                break;
            case R.id.tv_goods_list_sort_price:
                isAscending = !isAscending;
                mTvSortTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSortSale.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                mTvSortPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, isAscending ? icAsc : icDesc, null);
                sortType = 2;
                page = 1;
                loadGoods(keyword);
                break;
            case R.id.tv_goods_list_search:
                // A blank search is ignored and the current results stay. The trimmed text is
                // still stored in keyword, though, so later sort clicks send it.
                keyword = mEdtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    page = 1;
                    loadGoods(keyword);
                }
                break;
            case R.id.iv_goods_list_toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void showGoodsList(GoodsListInfo.DataBean data) {
        // On page 1 the old rows are dropped first; later pages are appended.
        if (page == 1) {
            goodsList.clear();
        }

        // A null catList leaves the list unchanged, but the refresh state below is still reset.
        if (data.catList != null) {
            goodsList.addAll(data.catList);
            goodsAdapter.notifyDataSetChanged();
        }

        mRefresh.finishLoadmore();
        mRefresh.finishRefreshing();
        // Load-more stays on only while pages remain. With totalpages 3, pages 1 and 2 enable it
        // and page 3 turns it off.
        mRefresh.setEnableLoadmore(page < data.totalpages);
    }

    @Override
    public void showError(String msg) {
        // A failed load ends the pull; a failed load-more also takes its page back, so the next
        // pull asks for it again.
        if (page > 1) {
            page--;
        }
        mRefresh.finishLoadmore();
        mRefresh.finishRefreshing();
        showToast(msg);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the annotated view and drawable fields through
        // GoodsListActivity_ViewBinding once super.onCreate has run.
        ButterKnife.bind(this);
    }
}
