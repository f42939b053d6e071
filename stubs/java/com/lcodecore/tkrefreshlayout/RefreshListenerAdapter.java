/*
 * Stand-in for the TwinklingRefreshLayout library's RefreshListenerAdapter
 * (com.lcodecore.tkrefreshlayout, not served): the callbacks the app's listeners override, each a
 * no-op until overridden.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** The header is being pulled down; fraction is the pull over the refresh distance. */
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** The header moves back up after a release, down to fraction 0. */
    public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** A refresh has finished; the header moves back up next. */
    public void onFinishRefresh() {
    }
}
