/*
 * Handles a sub-order's confirm-receipt button by asking for confirmation; only the yes button
 * sends the receipt request, and the no button does nothing.
 */
package com.cysarex.huikuan.order.adapter;

import android.view.View;

import com.cysarex.huikuan.api.MyOrderListInfo;

class DeliverClickListener implements View.OnClickListener {

    final SubOrderAdapter adapter;
    final MyOrderListInfo.DataBean.MainListBean.OrderListBean bean;

    DeliverClickListener(SubOrderAdapter adapter, MyOrderListInfo.DataBean.MainListBean.OrderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(adapter.mContext);
        builder.setMessage("你是要确认收货?");
        // The listeners get this so they can reach the adapter and the sub-order bean.
        builder.setPositiveButton("是的", new DeliverConfirmListener(this));
        builder.setNegativeButton("点错了", new DeliverDismissListener(this));
        builder.show();

    }

}
