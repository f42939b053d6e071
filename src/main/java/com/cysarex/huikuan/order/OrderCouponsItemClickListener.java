/*
 * Turns a child click in OrderCouponsActivity's list into a chosen coupon: it posts a NamedAmount
 * of id and discount on the default EventBus, then closes the activity.
 */
package com.cysarex.huikuan.order;

import android.view.View;

import com.cysarex.huikuan.values.NamedAmount;

import org.greenrobot.eventbus.EventBus;

class OrderCouponsItemClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    final OrderCouponsActivity activity;

    OrderCouponsItemClickListener(OrderCouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // On any other tab, clicks do nothing.
        if (activity.selectedTab == 1) {
            EventBus.getDefault().post(new NamedAmount(activity.coupons.get(position).id + "",
                    activity.coupons.get(position).discount));
            activity.finish();
        }
    }
}
