/*
 * Screen that shows a toolbar titled for product categories and hosts one CategoryFragment in its
 * container. Back closes the screen, and the menu button does nothing.
 */
package com.cysarex.huikuan.category;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.utils.SimpleToolbar;

/**
 * description：商品分类聚合页面
 */
public class CategoryActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    private CategoryFragment categoryFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(mToolbar)
                .setTitle("商品分类")
                .setListener(this);

        // Reusing a fragment the manager already holds in the container, as after the activity is
        // recreated, keeps a second CategoryFragment from being added on top.
        categoryFragment = (CategoryFragment) getSupportFragmentManager().findFragmentById(R.id.fl_category_container);
        if (categoryFragment == null) {
            categoryFragment = new CategoryFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_category_container, categoryFragment).commit();
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }
}
