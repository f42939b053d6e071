package com.cysarex.huikuan.order.adapter;

import android.support.v4.b.ac;
import android.support.v4.b.al;
import android.support.v4.b.u;

import java.util.List;

public class OrderPagerAdapter extends al {

    private String[] titles = {"待付款", "待发货", "待收货", "退换货", "已完成"};

    private List<u> fragments;

    public OrderPagerAdapter(ac fm, List<u> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public u a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the five titles, so fragments must hold at least five entries or
        // a(position) throws.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
