/*
 * Hosts the store agreement fragment for both opening and closing a store. The "isOpen" extra
 * picks the title, and the fragment reads the same extra to choose its mode. The activity owns the
 * OpenStoreHttp instance the fragment uses for its requests, and goToSaveStore moves on to
 * OpenStoreSaveActivity.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.OpenStoreHttp;
import com.cysarex.huikuan.utils.SimpleToolbar;

/**
 * 开通/关闭店铺
 */
public class OpenStoreActivity extends BaseActivity implements
        SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    //开通协议
    private OpenStoreAggreeFragment aggreeFragment;

    /**
     * Public so the fragment can reach it by casting its host. It is created in initViews before
     * the fragment is looked up or added.
     */
    public OpenStoreHttp openStoreHttp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_store;
    }

    @Override
    public void initViews() {
        boolean isOpen = getIntent().getBooleanExtra("isOpen", true);
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle(isOpen ? "开店协议" : "关店申请")
                .setListener(this);
        openStoreHttp = new OpenStoreHttp();

        aggreeFragment = (OpenStoreAggreeFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_open_store_container);
        // Reuses the fragment that the fragment manager restored into the container if there is
        // one; otherwise creates and adds a new one.
        if (aggreeFragment == null) {
            aggreeFragment = new OpenStoreAggreeFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_open_store_container, aggreeFragment).commit();
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    public void goToSaveStore() {
        Intent intent = new Intent(this, OpenStoreSaveActivity.class);
        startActivity(intent);
        // Finishing here removes this screen, so going back from the save screen skips the
        // agreement.
        finish();
    }
}
