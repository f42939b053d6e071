/*
 * Binds each product of the order-detail data into the goods row that ConfirmOrderGoodsAdapter
 * also uses, showing the name, quantity, spec, formatted price and picture.
 */
package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderDetailInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * 订单详情 area:商品列表
 */

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailInfo.DataBean.DtorderdetailBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter(List<OrderDetailInfo.DataBean.DtorderdetailBean> data) {
        super(R.layout.irem_all_buy_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailInfo.DataBean.DtorderdetailBean item) {
        // Unlike the confirm-order list, this list fills the price view with totalPrice rather
        // than singlePrice, so the same view shows different fields on the two screens.
        helper.setText(R.id.tv_confirm_order_item_name, item.productName)
                .setText(R.id.tv_confirm_order_item_num, "数量: " + item.num)
                .setText(R.id.tv_confirm_order_item_standard, item.explaint)
                .setText(R.id.tv_confirm_order_item_price, PriceFormatUtils.formatPrice(item.totalPrice));
        ImageView imageView = helper.getView(R.id.iv_confirm_order_item_pic);
        ImageLoadHelper.load(mContext, item.picUrl).into(imageView);
    }

}
