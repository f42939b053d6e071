package com.cysarex.huikuan.goods;

import android.widget.ImageView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsListInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * Rows use item_goods_list_line and show the picture, product name and formatted sale price.
 */
public class GoodsListAdapter extends com.a.a.a.a.b_2<GoodsListInfo.DataBean.CartListBean, com.a.a.a.a.e> {

    public GoodsListAdapter(List<GoodsListInfo.DataBean.CartListBean> data) {
        super(R.layout.item_goods_list_line,data);
    }

    /**
     * Stores the index in the inherited field c; nothing is redrawn here.
     */
    public void setSelectedIndex(int index) {
        this.c = index;
    }

    @Override
    protected void a(com.a.a.a.a.e helper, GoodsListInfo.DataBean.CartListBean item) {
        // The image is loaded with the inherited field b as context.
        ImageLoadHelper.load(b, item.picUrl)
                .into((ImageView) helper.d(R.id.iv_goods_list_pic));
        helper.a(R.id.tv_goods_list_name, item.productName)
                .a(R.id.tv_goods_list_price, PriceFormatUtils.formatPrice(item.salePrice));
    }
}
