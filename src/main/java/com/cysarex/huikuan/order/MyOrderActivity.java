/*
 * Shows the user's orders as five tabs, each a separate order-list fragment inside a ViewPager
 * that the TabLayout follows. The "orderType" intent extra chooses which tab is shown first.
 */
package com.cysarex.huikuan.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.order.adapter.OrderPagerAdapter;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.tl_my_order)
    TabLayout tabLayout;
    @BindView(R.id.vp_my_order)
    ViewPager viewPager;
    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;

    private List<Fragment> fragments = new ArrayList<>();
    private OrderPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(toolbar).setTitle("我的订单").setListener(this);
        // orderType is a tab index that defaults to 0, the first tab. For example, 2 opens
        // DeliverOrderFragment and 4 opens EvaluateOrderFragment; ViewPager clamps indexes past
        // the last tab.
        int orderType = getIntent().getIntExtra("orderType", 0);
        // The order of these adds fixes the tab positions, so adding or reordering fragments
        // changes which tab each orderType value opens.
        fragments.add(new NoPayOrderFragment());
        fragments.add(new SendOrderFragment());
        fragments.add(new DeliverOrderFragment());
        fragments.add(new RefundOrderFragment());
        fragments.add(new EvaluateOrderFragment());
        adapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The pager gets its adapter before the TabLayout links to it, so the tabs can be built
        // from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // The starting tab is chosen only after the adapter is attached, because until then the
        // pager has no pages to select.
        viewPager.setCurrentItem(orderType);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

}
