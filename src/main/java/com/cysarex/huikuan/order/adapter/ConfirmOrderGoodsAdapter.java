/*
 * Binds each product of the order-confirmation data into a row that shows the name, quantity, spec
 * text, formatted unit price and picture.
 */
package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * 确认订单 area:商品列表
 */

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<ConfirmOrderInfo.DataBean.ProductListBean, BaseViewHolder> {

    public ConfirmOrderGoodsAdapter(List<ConfirmOrderInfo.DataBean.ProductListBean> data) {
        // OrderDetailGoodsAdapter uses the same row layout, so both adapters fill the same view
        // ids.
        super(R.layout.irem_all_buy_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderInfo.DataBean.ProductListBean item) {
        // The price comes from singlePrice, while the order-detail list puts totalPrice into this
        // same view.
        helper.setText(R.id.tv_confirm_order_item_name, item.productName)
                .setText(R.id.tv_confirm_order_item_num, "数量: " + item.num)
                .setText(R.id.tv_confirm_order_item_standard, item.explaint)
                .setText(R.id.tv_confirm_order_item_price, PriceFormatUtils.formatPrice(item.singlePrice));
        ImageView imageView = helper.getView(R.id.iv_confirm_order_item_pic);
        ImageLoadHelper.load(mContext, item.picUrl).into(imageView);
    }

}
