/*
 * Opens KuaiDi100Activity on a tracking page for a sub-order. The page address is built with
 * deliveryNo as the type parameter and expressNo as the postid parameter.
 */
package com.cysarex.huikuan.order.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.order.KuaiDi100Activity;

class LogisticsClickListener implements View.OnClickListener {

    final SubOrderAdapter adapter;
    final MyOrderListInfo.DataBean.MainListBean.OrderListBean bean;

    LogisticsClickListener(SubOrderAdapter adapter, MyOrderListInfo.DataBean.MainListBean.OrderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // A null field is appended as the text "null".
        String url = "https://m.kuaidi100.com/index_all.html?type=" + bean.deliveryNo + "&postid=" + bean.expressNo;
        adapter.mContext.startActivity(new Intent(adapter.mContext, KuaiDi100Activity.class).putExtra("url", url));
    }

}
