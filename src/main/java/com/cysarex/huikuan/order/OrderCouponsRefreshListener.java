/*
 * Pull-to-refresh handler for OrderCouponsActivity that reloads coupons for the activity's
 * orderMoney and selectedTab. Both values are read at the moment of the pull.
 */
package com.cysarex.huikuan.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class OrderCouponsRefreshListener extends RefreshListenerAdapter {
    final OrderCouponsActivity activity;

    OrderCouponsRefreshListener(OrderCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.presenter.loadCoupons(activity.orderMoney, activity.selectedTab);
    }
}
