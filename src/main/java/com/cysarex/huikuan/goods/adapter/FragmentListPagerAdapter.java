/*
 * Pages a caller-supplied list of fragments: position n shows the list's nth fragment, and a null
 * list gives zero pages. The list is kept by reference.
 */
package com.cysarex.huikuan.goods.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm,
                                    List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
