package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderDetailInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * 订单详情 area:商品列表
 */

public class OrderDetailGoodsAdapter extends b_2<OrderDetailInfo.DataBean.DtorderdetailBean, e> {

    /**
     * Shares irem_all_buy_goods with ConfirmOrderGoodsAdapter, so view ids must stay in step.
     */
    public OrderDetailGoodsAdapter(List<OrderDetailInfo.DataBean.DtorderdetailBean> data) {
        super(R.layout.irem_all_buy_goods, data);
    }

    /**
     * Shows totalPrice where the confirm screen shows singlePrice; num and explaint fill the same
     * views.
     */
    @Override
    protected void a(e helper, OrderDetailInfo.DataBean.DtorderdetailBean item) {
        helper.a(R.id.tv_confirm_order_item_name, item.productName)
                .a(R.id.tv_confirm_order_item_num, "数量: " + item.num)
                .a(R.id.tv_confirm_order_item_standard, item.explaint)
                .a(R.id.tv_confirm_order_item_price, PriceFormatUtils.formatPrice(item.totalPrice));
        ImageView imageView = (ImageView) helper.d(R.id.iv_confirm_order_item_pic);
        ImageLoadHelper.load(b, item.picUrl).into(imageView);
    }

}
