/*
 * Pull-to-refresh handler for an EvaluateOrderFragment: after the adapter base's onRefresh, it
 * reloads through the fragment's presenter with the fixed argument 5.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class EvaluateOrderRefreshListener extends RefreshListenerAdapter {
    final EvaluateOrderFragment fragment;

    EvaluateOrderRefreshListener(EvaluateOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.loadOrderList(5);
    }
}
