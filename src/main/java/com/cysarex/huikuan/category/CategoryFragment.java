/*
 * Product category screen with a vertical list of top-level categories and a two-column grid of
 * their subcategories that loads in pages, plus toolbar actions for search, code scanning and
 * customer service. initViews wires the adapters and listeners and asks CategoryPresenter for the
 * categories. onCategoriesLoaded selects the first category, the adapter reports that selection to
 * onCategorySelected, which requests page 1, and onSecondCatLoaded fills the grid. The
 * package-visible fields page, selectedCid, subCategories, presenter and categoryAdapter are
 * shared with CategoryRefreshListener, CategoryClickBridge and CategoryDetailItemClickListener.
 */
package com.cysarex.huikuan.category;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.cysarex.base.ui.BaseFragment;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.SecondCatInfo;
import com.cysarex.huikuan.category.gesture.RecyclerTouchListener;
import com.cysarex.huikuan.data.Category;
import com.cysarex.huikuan.goods.GoodsListActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description：商品分类页面
 */
public class CategoryFragment extends BaseFragment implements View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks,
        CategoryAdapter.OnCategorySelectedListener, CategoryContract.CategoryView {

  @BindView(R.id.tv_home_toolbar_search)
  TextView mSearch;
  @BindView(R.id.iv_home_toolbar_scan)
  ImageView mIvHomeToolbarScan;
  @BindView(R.id.iv_home_toolbar_msg)
  ImageView mIvHomeToolbarMsg;
  @BindView(R.id.ll_category_fragment)
  LinearLayout mLlCategoryFragment;
  @BindView(R.id.recycler_category)
  RecyclerView mRecyclerCategory;
  @BindView(R.id.v_shade_category)
  View mVShadeCategory;
  @BindView(R.id.recycler_category_detail)
  RecyclerView mRecyclerCategoryDetail;
  @BindView(R.id.refresh_category_detail)
  TwinklingRefreshLayout mRefreshCategoryDetail;

  private CategoryDetailAdapter detailAdapter;
  /**
   * The same list instance is handed to CategoryAdapter, so it is filled in place rather than
   * replaced.
   */
  private List<Category> categories = new ArrayList<Category>();

  /**
   * Backs the detail grid and is read by position in CategoryDetailItemClickListener, so it must
   * be changed in place and keep the adapter's order.
   */
  List<SecondCatInfo.DataBean.CatsBean> subCategories = new ArrayList<SecondCatInfo.DataBean.CatsBean>();
  CategoryPresenter presenter;
  CategoryAdapter categoryAdapter;

  /**
   * One-based number of the subcategory page last requested. It is reset to 1 on each category
   * selection and raised by CategoryRefreshListener on load-more.
   */
  int page = 1;
  /**
   * cid of the selected top-level category, -1 until the first selection. Load-more requests reuse
   * it.
   */
  int selectedCid = -1;

  /**
   * The presenter uses this Context for its requests, and it is the host activity.
   */
  @Override
  public Context getContext() {
    return hostActivity();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_category;
  }

  @Override
  public void initViews() {
    // The presenter must exist before loadCategories below and before any listener can call it.
    presenter = new CategoryPresenter(this);

    mRecyclerCategory.setLayoutManager(new LinearLayoutManager(hostActivity(), LinearLayoutManager.VERTICAL, false));
    categoryAdapter = new CategoryAdapter(categories, this);
    mRecyclerCategory.setAdapter(categoryAdapter);
    mRecyclerCategory.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(hostActivity()).color(Color.TRANSPARENT)
            .sizeResId(R.dimen.dp_1).build());

    mRecyclerCategoryDetail.setLayoutManager(new GridLayoutManager(hostActivity(), 2));
    detailAdapter = new CategoryDetailAdapter(subCategories);
    mRecyclerCategoryDetail.setAdapter(detailAdapter);
    mRecyclerCategoryDetail.addOnItemTouchListener(new CategoryDetailItemClickListener(this));

    // Taps on the category list go through RecyclerTouchListener and CategoryClickBridge to the
    // adapter's selection.
    mRecyclerCategory.addOnItemTouchListener(new RecyclerTouchListener(hostActivity(), new CategoryClickBridge(this)));

    mSearch.setOnClickListener(this);
    mIvHomeToolbarScan.setOnClickListener(this);
    mIvHomeToolbarMsg.setOnClickListener(this);

    // The launching intent may carry a tag, which is passed to the category request, and a hide
    // flag that hides the search toolbar and its shade when true.
    String tag = hostActivity().getIntent().getStringExtra("tag");
    boolean hide = hostActivity().getIntent().getBooleanExtra("hide", false);
    mLlCategoryFragment.setVisibility(!hide ? View.VISIBLE : View.GONE);
    mVShadeCategory.setVisibility(!hide ? View.VISIBLE : View.GONE);
    presenter.loadCategories(tag);

    // Pull-to-refresh stays off and only load-more is used. onSecondCatLoaded decides whether
    // load-more is enabled.
    mRefreshCategoryDetail.setEnableRefresh(false);
    mRefreshCategoryDetail.setOnRefreshListener(new CategoryRefreshListener(this));
  }

  @Override
  public void onCategoriesLoaded(List<Category> categories) {
    this.categories.addAll(categories);
    // Selecting position 0 triggers onCategorySelected and the first subcategory request, unless
    // position 0 was already selected. With an empty result, categories.get(0) throws inside
    // onCategorySelected, and CategoryListCallback prints the exception.
    categoryAdapter.setSelectedPosition(0);
  }

  @Override
  public void onSecondCatLoaded(SecondCatInfo.DataBean data) {
    // Ends the load-more indicator for every result, the first page included.
    mRefreshCategoryDetail.finishLoadmore();
    if (page == 1) {
      // 第一页则清空原先数据
      subCategories.clear();
    }
    if (data.cats != null) {
      subCategories.addAll(data.cats);
    }
    detailAdapter.notifyDataSetChanged();
    // Load-more stays on while pages remain. With totalpages 3 it is enabled after pages 1 and 2
    // and disabled after page 3.
    mRefreshCategoryDetail.setEnableLoadmore(data.totalpages > page);
  }

  @Override
  public void onLoadFailed() {
    mRefreshCategoryDetail.finishLoadmore();
  }

  @Override
  public void showError(String error) {
    showToast(error);
  }

  public Activity hostActivity() {
    return activity;
  }

  @Override
  public void onCategorySelected(int position) {
    // Switching category restarts paging at 1, so the next result clears the grid.
    selectedCid = categories.get(position).cid;
    page = 1;
    presenter.loadSecondCategories(selectedCid, page);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_home_toolbar_scan:
        startScan();
        break;
      case R.id.tv_home_toolbar_search:
        startActivity(new Intent(hostActivity(), GoodsListActivity.class)
                .putExtra("search", true));
        break;
      case R.id.iv_home_toolbar_msg:
        // Customer service opens only when the Unicorn service is available, and otherwise a toast
        // is shown. The consult source carries the stored userName, or a default when none is
        // saved.
        if (!Unicorn.isServiceAvailable()) {
          showToast("客服系统加载失败");
          return;
        }
        ConsultSource source = new ConsultSource("商城首页", "商城首页", (String) PrefsUtils.get(hostActivity(), "userName", "商城会员"));
        Unicorn.openServiceActivity(hostActivity(), "示例应用客服", source);
        break;
    }
  }

  /**
   * EasyPermissions calls this method again once the permissions for request code 1 are granted,
   * so the scanner starts after the user allows access.
   */
  @pub.devrel.easypermissions.AfterPermissionGranted(1)
  private void startScan() {
    String[] perms = {Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE};
    if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(hostActivity(), perms)) {
      // Request code 100 is the one onActivityResult checks for a scan result.
      startActivityForResult(new Intent(hostActivity(), CaptureActivity.class),
              100);
    } else {
      // The 1 here is the same request code checked in onPermissionsDenied() and in the annotation above.
      pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "示例应用需要照相机",
              1, perms);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
    // and runs again the method annotated with the matching code.
    pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    if (1 == requestCode) {
      Toast.makeText(hostActivity(), "您拒绝了访问照相机!", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 100 && data != null) {
      Bundle bundle = data.getExtras();
      if (bundle == null) {
        return;
      }
      // result_type 1 carries the decoded text in result_string, which is opened as a URI.
      // result_type 2 shows a failure toast, and other values do nothing.
      if (bundle.getInt("result_type") == 1) {
        String result = bundle.getString("result_string");
        // 仅在有应用能处理该链接时打开
        PackageManager pm = hostActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
        // Starting an ACTION_VIEW intent that no activity can handle would throw
        // ActivityNotFoundException. The text is logged whether or not it is opened.
        boolean resolve = !pm.queryIntentActivities(intent, 0).isEmpty();
        if (resolve) {
          startActivity(intent);
        }
        Log.d("HomeScan", "解析结果:" + result);
      } else if (bundle.getInt("result_type") == 2) {
        showToast("解析失败");
      }
    }
    // The superclass receives every result, including request codes other than 100.
    super.onActivityResult(requestCode, resultCode, data);
  }
}
