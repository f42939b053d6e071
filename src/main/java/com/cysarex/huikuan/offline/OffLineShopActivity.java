/*
 * Shows a paged list of offline stores that can be narrowed by district, store type and search
 * keyword and ordered ascending or descending by price. The filter fields type, district, keyword
 * and ascending, plus page, are shared state: each filter change or search sets page back to 1 and
 * goes through requestShops, which hands them all to the presenter and closes the popup. The
 * presenter answers through showStores, which replaces or appends to the single stores list the
 * adapter was built on. The district, type and sort menus all open in one PullMenuPW popup
 * anchored under the sort label.
 */
package com.cysarex.huikuan.offline;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.AddressManager;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OfflineListInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;
import com.cysarex.huikuan.offline.adapter.OfflineStoreAdapter;
import com.cysarex.huikuan.offline.contract.OfflineListContract;
import com.cysarex.huikuan.offline.presenter.OfflineListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下店铺
 */
public class OffLineShopActivity extends BaseActivity<OfflineListPresenter>
        implements View.OnClickListener, OfflineListContract.OfflineListView {

    @BindView(R.id.rv_off_line_list)
    RecyclerView mRvOffLineList;
    @BindView(R.id.refresh_off_line_list)
    TwinklingRefreshLayout mRefreshOffLineList;
    @BindView(R.id.iv_off_line_list_toolbar_back)
    ImageView mIvBack;
    @BindView(R.id.edt_off_line_list_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_off_line_list_search)
    TextView mTvSearch;
    @BindView(R.id.tv_off_line_list_sort_district)
    TextView mTvDistrict;
    @BindView(R.id.tv_off_line_list_sort_type)
    TextView mTvType;
    @BindView(R.id.tv_off_line_list_sort)
    TextView mTvSort;
    private PullMenuPW pullMenu;
    private PriceSortMenu sortMenu;
    private StoreTypeMenu typeMenu;
    private DistrictMenu districtMenu;
    private OfflineStoreAdapter adapter;
    /**
     * Page sent with each request; showStores compares it with totalpages and clears the list only
     * when it is 1.
     */
    int page = 1;
    /**
     * getStringExtra returns null when the "type" extra is absent, so the first request can carry
     * a null type.
     */
    private String type = "";
    private String keyword = "";
    private String district = "";
    /**
     * Turned into "asc" or "desc" in requestShops.
     */
    private boolean ascending = true;
    /**
     * The adapter holds this same instance, and showStores changes it in place before notifying,
     * so it must not be reassigned.
     */
    private List<OfflineListInfo.DataBean.OfflineStoreBean> stores = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_off_line_shop;
    }

    @Override
    public void initViews() {
        type = getIntent().getStringExtra("type");
        // Pull-to-refresh is off; only load-more is used, and showStores enables it while more
        // pages remain.
        mRefreshOffLineList.setEnableRefresh(false);
        pullMenu = new PullMenuPW(this);
        sortMenu = new PriceSortMenu(this);
        typeMenu = new StoreTypeMenu(this);
        districtMenu = new DistrictMenu(this);
        mRefreshOffLineList.setOnRefreshListener(new ShopLoadMoreListener(this));
        mRvOffLineList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new OfflineStoreAdapter(stores);
        mRvOffLineList.setAdapter(adapter);
        mTvDistrict.setOnClickListener(this);
        mTvType.setOnClickListener(this);
        mTvSort.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        // First request: page 1, the type from the intent, and empty district and keyword.
        loadShops();
    }

    public void loadShops() {
        requestShops(type, district, keyword);
    }

    @Override
    public void showStores(OfflineListInfo.DataBean dataBean) {
        // Page 1 means a fresh query, so old rows go; any later page is appended after the current
        // rows.
        if (page == 1) {
            stores.clear();
        }
        stores.addAll(dataBean.offlineStore);
        adapter.notifyDataSetChanged();
        // For example, totalpages 3 and page 1 enables load-more; page 3 disables it.
        mRefreshOffLineList.setEnableLoadmore(dataBean.totalpages > page);
        mRefreshOffLineList.finishLoadmore();
    }

    @Override
    public void showStoreTypeList(StoreTypeInfo.DataBean dataBean) {
        // Filling typeMenu makes isEmpty false, so later taps on the type label reuse this list
        // without another fetch.
        typeMenu.setStoreTypes(dataBean.storeTypes);
        pullMenu.show(mTvSort, typeMenu.getView());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * Keeps the current type, district and keyword; only the order changes, and the list restarts
     * at page 1.
     */
    public void applySort(boolean ascending, String name) {
        mTvSort.setText(name);
        this.ascending = ascending;
        page = 1;
        loadShops();
    }

    /**
     * The presenter takes keyword before district, the reverse of this method's parameter order.
     */
    public void requestShops(String type, String district, String keyword) {
        presenter.loadStores(page, type, keyword, district, ascending ? "asc" : "desc");
        pullMenu.dismiss();
    }

    /**
     * Choosing a type clears the keyword and the search box, so a type filter and a keyword search
     * are never sent together.
     */
    public void selectType(String type, String name) {
        mTvType.setText(name);
        mEdtSearch.setText("");
        this.keyword = "";
        this.type = type;
        page = 1;
        requestShops(type, district, keyword);
    }

    /**
     * District combines with whatever type and keyword are already set.
     */
    public void selectDistrict(String district, String name) {
        mTvDistrict.setText(name);
        this.district = district;
        page = 1;
        requestShops(type, district, keyword);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_off_line_list_toolbar_back:
                finish();
                break;
            case R.id.tv_off_line_list_search:
                // Searching clears the type, the mirror of selectType clearing the keyword.
                keyword = mEdtSearch.getText().toString().trim();
                type = "";
                page = 1;
                loadShops();
                break;
            case R.id.tv_off_line_list_sort_district:
                // Districts are copied from AddressManager on the first open; later opens show the
                // filled menu.
                if (districtMenu.isEmpty()) {
                    districtMenu.setDistricts(AddressManager.getInstance().districts);
                    pullMenu.show(mTvSort, districtMenu.getView());
                } else {
                    pullMenu.show(mTvSort, districtMenu.getView());
                }
                break;
            case R.id.tv_off_line_list_sort_type:
                // Types are fetched on first open, and showStoreTypeList opens the menu when they
                // arrive. Later opens reuse the cached list.
                if (typeMenu.isEmpty()) {
                    presenter.loadStoreTypes();
                } else {
                    pullMenu.show(mTvSort, typeMenu.getView());
                }
                break;
            case R.id.tv_off_line_list_sort:
                pullMenu.show(mTvSort, sortMenu.getView());
        }
    }
}
