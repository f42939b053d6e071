/*
 * Pull-to-refresh handler for a NoPayOrderFragment: it runs the adapter base's onRefresh, then has
 * the fragment's presenter fetch the list again through loadNoPayOrder.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class NoPayOrderRefreshListener extends RefreshListenerAdapter {
    final NoPayOrderFragment fragment;

    NoPayOrderRefreshListener(NoPayOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.loadNoPayOrder();
    }
}
