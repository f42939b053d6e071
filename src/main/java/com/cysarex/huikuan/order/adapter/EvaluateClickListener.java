/*
 * Opens the review screen for one product line of a sub-order, passing its order key, detail key
 * and shop key as intent extras.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.goods.EvaluateActivity;

class EvaluateClickListener implements View.OnClickListener {

    final SubOrderGoodsAdapter adapter;
    final MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean bean;

    EvaluateClickListener(SubOrderGoodsAdapter adapter, MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, EvaluateActivity.class)
                .putExtra("orderKey", bean.orderKey)
                .putExtra("orderDetailKey", bean.orderDetailKey)
                .putExtra("shopKey", bean.shopKey);
        // The keys travel only as these named extras, so any rename must also be made where they
        // are read.
        adapter.mContext.startActivity(intent);
    }
}
