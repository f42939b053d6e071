/*
 * Provides two fixed tabs: the titles array sets both the page count and the tab titles. Position
 * 0 builds a DetailWebFragment and every other position builds a CommentsFragment.
 */
package com.cysarex.huikuan.goods.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysarex.huikuan.goods.CommentsFragment;
import com.cysarex.huikuan.goods.DetailWebFragment;

public class GoodsDetailPagerAdapter extends FragmentPagerAdapter {
    private String[] titles = {"商品详情", "评价"};

    public GoodsDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call creates a new fragment instance; any position other than 0 falls through to
        // the reviews page.
        if (position == 0) {
            return new DetailWebFragment();
        } else {
            return new CommentsFragment();
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
