/*
 * Pull-to-refresh handler that reloads a RefundOrderFragment through its presenter's
 * loadRefundOrder. It does not call super.onRefresh.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class RefundOrderRefreshListener extends RefreshListenerAdapter {
    final RefundOrderFragment fragment;

    RefundOrderRefreshListener(RefundOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        fragment.presenter.loadRefundOrder();
    }
}
