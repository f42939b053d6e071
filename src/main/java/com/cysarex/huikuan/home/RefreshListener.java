/*
 * Reacts to pull-to-refresh on the home list: hides the toolbar and shade while the header is
 * pulled, and a release starts the performance-then-home-data reload with HomeFragment.refreshing
 * set.
 */
package com.cysarex.huikuan.home;

import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

class RefreshListener extends RefreshListenerAdapter {
    final HomeFragment fragment;

    RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        fragment.mToolbar.setVisibility(View.GONE);
        fragment.mViewShade.setVisibility(View.GONE);
    }

    @Override
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
        // When released below 0.9 of the pull, e.g. at 0.5, the toolbar and shade come back; at
        // 0.9 or more they stay hidden.
        if (fraction < 0.9f) {
            fragment.mToolbar.setVisibility(View.VISIBLE);
            fragment.mViewShade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        fragment.refreshing = true;
        fragment.presenter.loadPerformance();// 刷新首页
    }

    @Override
    public void onFinishRefresh() {
        fragment.mToolbar.setVisibility(View.GONE);
        fragment.mViewShade.setVisibility(View.GONE);
    }
}
