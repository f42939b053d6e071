/*
 * Pull-to-refresh handler that reloads a SendOrderFragment with loadOrderList(1), the same call as
 * its first load. It does not call super.onRefresh.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class SendOrderRefreshListener extends RefreshListenerAdapter {
    final SendOrderFragment fragment;

    SendOrderRefreshListener(SendOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        fragment.presenter.loadOrderList(
                1);
    }
}
