package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * 确认订单 area:商品列表
 */

public class ConfirmOrderGoodsAdapter extends b_2<ConfirmOrderInfo.DataBean.ProductListBean, e> {

    /**
     * Uses the same row layout as OrderDetailGoodsAdapter, so both must keep the same view ids.
     */
    public ConfirmOrderGoodsAdapter(List<ConfirmOrderInfo.DataBean.ProductListBean> data) {
        super(R.layout.irem_all_buy_goods, data);
    }

    /**
     * The price shown here is singlePrice, while OrderDetailGoodsAdapter fills the same view with
     * totalPrice.
     */
    @Override
    protected void a(e helper, ConfirmOrderInfo.DataBean.ProductListBean item) {
        helper.a(R.id.tv_confirm_order_item_name, item.productName)
                .a(R.id.tv_confirm_order_item_num, "数量: " + item.num)
                .a(R.id.tv_confirm_order_item_standard, item.explaint)
                .a(R.id.tv_confirm_order_item_price, PriceFormatUtils.formatPrice(item.singlePrice));
        ImageView imageView = (ImageView) helper.d(R.id.iv_confirm_order_item_pic);
        ImageLoadHelper.load(b, item.picUrl).into(imageView);
    }

}
