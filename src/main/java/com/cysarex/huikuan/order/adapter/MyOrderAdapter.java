/*
 * Lists main orders; each row shows the order number and real total and holds a nested vertical
 * list of its sub-orders. The order type set here is passed to each nested SubOrderAdapter, which
 * uses it to choose the status text and buttons.
 */
package com.cysarex.huikuan.order.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyOrderListInfo;

import java.util.List;

/**
 * 我的订单列表
 */
public class MyOrderAdapter extends BaseQuickAdapter<MyOrderListInfo.DataBean.MainListBean, BaseViewHolder> {

    private int type;//订单类型

    /**
     * Redraws all rows so that each nested sub-order list is rebuilt with the new type.
     */
    public void setOrderType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public MyOrderAdapter(List<MyOrderListInfo.DataBean.MainListBean> data) {
        super(R.layout.item_order_pay, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListInfo.DataBean.MainListBean item) {

        helper.setText(R.id.tv_my_order_item_main_orderNo, "订单号:" + item.mainOrderNo)
                .setText(R.id.tv_my_order_item_main_total, "￥" + item.realMainMoney);

        RecyclerView rv = helper.getView(R.id.rv_my_order_item);

        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new nested adapter is made on each bind, so it gets the type in effect at bind time.
        rv.setAdapter(new SubOrderAdapter(item.orderList,type));
    }

}
