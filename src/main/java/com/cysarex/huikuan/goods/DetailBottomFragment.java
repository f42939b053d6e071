/*
 * Shows the lower part of a goods detail page as a ViewPager, whose tabs come from the host
 * GoodsDetailActivity's tab layout.
 */
package com.cysarex.huikuan.goods;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.goods.adapter.GoodsDetailPagerAdapter;

public class DetailBottomFragment extends BaseFragment {

    @BindView(R.id.vp_goods_detail)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.footer_goods_detail;
    }

    @Override
    public void initViews() {
        // These casts throw if the fragment is hosted by any other activity. The pager adapter
        // uses the activity's fragment manager, not this fragment's child manager.
        GoodsDetailPagerAdapter adapter = new GoodsDetailPagerAdapter(((GoodsDetailActivity) activity).getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        ((GoodsDetailActivity) activity).mTabLayout.setupWithViewPager(viewPager);
    }
}
