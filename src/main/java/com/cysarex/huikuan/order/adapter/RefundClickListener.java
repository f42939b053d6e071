/*
 * Opens the refund request screen for one product line of a sub-order, passing only its
 * orderDetailKey.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.goods.RefundActivity;

class RefundClickListener implements View.OnClickListener {

    final SubOrderGoodsAdapter adapter;
    final MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean bean;

    RefundClickListener(SubOrderGoodsAdapter adapter, MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Only orderDetailKey is passed, unlike the review listener, which also sends orderKey and
        // shopKey.
        Intent intent = new Intent(adapter.mContext, RefundActivity.class)
                .putExtra("orderDetailKey", bean.orderDetailKey);
        adapter.mContext.startActivity(intent);

    }

}
