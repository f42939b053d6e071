/*
 * Pull-to-refresh handler for a DeliverOrderFragment: each pull runs the adapter base's onRefresh,
 * then has the fragment's presenter reload its list with the fixed argument 2.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class DeliverOrderRefreshListener extends RefreshListenerAdapter {
    final DeliverOrderFragment fragment;

    DeliverOrderRefreshListener(DeliverOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.loadOrderList(2);
    }
}
