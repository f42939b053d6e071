/*
 * Hosts the home screen: a pull-to-refresh list of server-defined modules under a toolbar with
 * scan, search and customer-service buttons. Loading starts in initViews with
 * presenter.loadPerformance; the performance figure is stored, then home data is fetched and
 * showHomeData swaps in the modules. A pull refresh sets refreshing and reruns the same chain. The
 * scan button checks camera permission through EasyPermissions, starts a QR capture screen and
 * opens the decoded text as a browsable link when some app can handle it.
 */
package com.cysarex.huikuan.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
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
import com.cysarex.huikuan.AddressManager;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.api.PerformInfo;
import com.cysarex.huikuan.goods.GoodsListActivity;
import com.cysarex.huikuan.utils.HomeToolbar;
import com.cysarex.mvp.BaseFragment;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomePresenter> implements View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, HomeContract.HomeView {
    /**
     * Created in onInit and bound to the toolbar views in initViews; its scroll offset is written
     * to saved state.
     */
    private HomeToolbar toolbar;

    @BindView(R.id.recycler_fr_home)
    RecyclerView mRecyclerFrHome;
    @BindView(R.id.ll_home_toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.refresh_home)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.view_shade)
    View mViewShade;

    @BindView(R.id.iv_home_toolbar_scan)
    ImageView mIvScan;
    @BindView(R.id.tv_home_toolbar_search)
    TextView mTvSearch;
    @BindView(R.id.iv_home_toolbar_msg)
    ImageView mIvMsg;

    private HomeMultiAdapter adapter;
    /**
     * The adapter wraps this same list, so showHomeData refills it in place instead of replacing
     * the reference.
     */
    private List<HomeDataInfo.DataBean.ModuleListBean> moduleList = new ArrayList<>();

    /**
     * Set by RefreshListener.onRefresh when a pull starts; read and cleared by showHomeData.
     */
    boolean refreshing = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the toolbar's current scroll offset under "distanceY", the key onInit checks for.
        outState.putInt("distanceY", toolbar.getScrollY());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        toolbar = new HomeToolbar();
        if (savedInstanceState != null && savedInstanceState.containsKey("distanceY")) {
        }
    }

    @Override
    public void initViews() {
        mIvScan.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        mIvMsg.setOnClickListener(this);
        mRecyclerFrHome.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new HomeMultiAdapter(moduleList);
        mRecyclerFrHome.setAdapter(adapter);
        toolbar.bind(mToolbar)
                .applyWhiteIcons()
                .attachScrollListener(mRecyclerFrHome);
        mRefresh.setOnRefreshListener(new RefreshListener(this));

        // Starts the load chain: performance first, then home data once that succeeds.
        presenter.loadPerformance();
    }

    /**
     * The annotation makes EasyPermissions call this method again once request 1 is granted, so a
     * first tap that has to ask for permission still opens the scanner.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.VIBRATE};
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(activity, perms)) {
            Intent intent = new Intent(activity, CaptureActivity.class);
            // Request code 100 is the one onActivityResult checks for the scan result.
            startActivityForResult(intent, 100);
        } else {
            // Request code 1 matches the annotation on this method and the check in onPermissionsDenied().
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this,
                    "回款联盟需要照相机", 1, perms);
        }
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home_toolbar_scan: // scan
                startScan();
                break;

            case R.id.tv_home_toolbar_search: // search
                startActivity(new Intent(activity, GoodsListActivity.class).putExtra("search", true));
                break;

            case R.id.iv_home_toolbar_msg: // 客服
                // When the customer-service SDK is not ready, only a toast is shown and no screen
                // opens.
                if (!Unicorn.isServiceAvailable()) {
                    showToast("客服系统加载失败");
                    break;
                }
                // The saved user name, or "商城会员" when none is stored, goes into the consult source
                // with the page name.
                ConsultSource source = new ConsultSource("商城首页", "商城首页", ((String) PrefsUtils.get(activity, "userName", "商城会员")));
                Unicorn.openServiceActivity(activity, "回款客服", source);
                break;

            default:
                break;
        }
    }

    @Override
    public void showHomeData(HomeDataInfo.DataBean dataBean) {
        // Stops the refresh animation first, whether the load came from a pull or from initViews.
        mRefresh.finishRefreshing();
        // Clears and refills the adapter's own list; setRefreshing below calls
        // notifyDataSetChanged, so the new modules appear on either branch.
        moduleList.clear();
        moduleList.addAll(dataBean.moduleList);
        // A pull-triggered load passes true once and resets the flag, so the next load that was
        // not pulled passes false.
        if (refreshing) {
            adapter.setRefreshing(true);
            refreshing = false;
        } else {
            adapter.setRefreshing(false);
        }
    }

    /**
     * Stores mallPerform in AddressManager.mallPerform, which the type 20 row of HomeMultiAdapter
     * reads when it binds.
     */
    @Override
    public void showPerform(PerformInfo.DataBean dataBean) {
        // 获取到平台业绩
        AddressManager.getInstance().mallPerform = dataBean.mallPerform;
    }

    @Override
    public void showError(String error) {
        // Also stops the refresh animation so a failed pull does not leave the header in its
        // refreshing state.
        mRefresh.finishRefreshing();
        showToast(error);
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scan request with a result intent is handled; super still runs in every case.
        if (requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string; 2 means decoding failed and
            // only a toast is shown.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(result);
                intent.setData(content_url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector leaves resolution to the URI and the BROWSABLE
                // category alone.
                intent.setComponent(null);
                intent.setSelector(null);
                // The link opens only if at least one activity resolves it; otherwise nothing
                // opens and only the log line records the result.
                List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, 0);
                boolean isValid = !resolves.isEmpty();
                if (isValid) {
                    startActivity(intent);
                }
                Log.d("HomeScan", "解析结果:" + result);
            } else if (bundle.getInt("result_type") == 2) {
                showToast("解析失败");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns startScan on a grant.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request 1, the camera request from startScan, shows the denial toast.
        if (requestCode == 1) {
            Toast.makeText(activity, "您拒绝了访问照相机!", Toast.LENGTH_SHORT).show();
        }
    }
}
