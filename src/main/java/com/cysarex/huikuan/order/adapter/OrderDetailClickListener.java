/*
 * Opens the order detail screen when a sub-order's title area is clicked, passing the sub-order's
 * orderKey as the "orderKey" extra.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.order.OrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {

    final SubOrderAdapter adapter;
    final MyOrderListInfo.DataBean.MainListBean.OrderListBean bean;

    OrderDetailClickListener(SubOrderAdapter adapter, MyOrderListInfo.DataBean.MainListBean.OrderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Starts the screen from the adapter's context, so no separate context is stored here.
        adapter.mContext.startActivity(new Intent(adapter.mContext, OrderDetailActivity.class).putExtra("orderKey", bean.orderKey));
    }

}
