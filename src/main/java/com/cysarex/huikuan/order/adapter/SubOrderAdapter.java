/*
 * Binds each sub-order of a main order. The status text and the button bar depend on the order
 * type passed in by MyOrderAdapter, and each row nests a product list that gets the same type.
 * Each bind builds three click listeners, for confirming receipt, the tracking page and the detail
 * screen, and each holds this adapter and the row's bean.
 */
package com.cysarex.huikuan.order.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * 订单列表 area:子订单列表
 */

public class SubOrderAdapter extends BaseQuickAdapter<MyOrderListInfo.DataBean.MainListBean.OrderListBean, BaseViewHolder> {

    private int type;//订单类型
    /**
     * DeliverConfirmListener uses this to send the receipt request; each adapter instance makes
     * its own.
     */
    OrderHttp orderHttp;

    public SubOrderAdapter(List<MyOrderListInfo.DataBean.MainListBean.OrderListBean> data, int type) {
        super(R.layout.item_sub_order, data);
        this.type = type;
        orderHttp = new OrderHttp();
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListInfo.DataBean.MainListBean.OrderListBean item) {

        //按钮
        helper.setVisible(R.id.ll_sub_order_item_option, type == 2);//订单状态:2

        TextView tvState = helper.getView(R.id.tv_sub_order_item_order_state);

        // Types other than 1, 2 and 5 set no text, so a recycled row keeps its old label. For type
        // 1, status "1" shows 处理中, and any other value, including null, shows 待发货.
        switch (type) {
            case 1://待发货
                tvState.setText(TextUtils.equals("1",item.status)?"处理中":"待发货");
                break;
            case 2://待收货
                tvState.setText("待收货");
                break;
            case 5://已完成
                tvState.setText("已完成");
                break;
        }

        helper.setText(R.id.tv_sub_order_item_order_num, item.orderNo)
                .setText(R.id.tv_sub_order_item_order_date, item.orderTime)
                .setText(R.id.tv_sub_order_item_order_total, PriceFormatUtils.formatPrice(item.subtotalMoney));

        RecyclerView rv = helper.getView(R.id.rv_sub_order_item);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(new SubOrderGoodsAdapter(item.detailList,type));

        // New listener objects are made on each bind so that each one holds this row's bean.
        helper.getView(R.id.tv_sub_order_item_deliver).setOnClickListener(new DeliverClickListener(this, item));
        helper.getView(R.id.tv_sub_order_item_logistics).setOnClickListener(new LogisticsClickListener(this, item));
        helper.getView(R.id.fl_sub_order_item_title).setOnClickListener(new OrderDetailClickListener(this, item));
    }

}
