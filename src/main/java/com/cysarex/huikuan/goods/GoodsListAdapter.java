/*
 * Binds each cart-list entry of a goods list to one row of the line layout, showing its picture,
 * its name and its formatted sale price.
 */
package com.cysarex.huikuan.goods;

import android.widget.ImageView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsListInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class GoodsListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GoodsListInfo.DataBean.CartListBean, com.chad.library.adapter.base.BaseViewHolder> {

    public GoodsListAdapter(List<GoodsListInfo.DataBean.CartListBean> data) {
        super(R.layout.item_goods_list_line,data);
    }

    public void setSelectedIndex(int index) {
        this.mLayoutResId = index;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, GoodsListInfo.DataBean.CartListBean item) {
        // convert runs for every row bound, recycled rows included, so each view is set every time
        // to avoid showing an earlier item's content.
        ImageLoadHelper.load(mContext, item.picUrl)
                .into((ImageView) helper.getView(R.id.iv_goods_list_pic));
        helper.setText(R.id.tv_goods_list_name, item.productName)
                .setText(R.id.tv_goods_list_price, PriceFormatUtils.formatPrice(item.salePrice));
    }
}
