/*
 * Shows one module's goods in a two-column grid that HomeMultiAdapter sets up; each cell shows the
 * product picture, name and formatted sale price, and tapping the picture or the name opens the
 * goods detail screen.
 */
package com.cysarex.huikuan.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeDataInfo.DataBean.ModuleListBean.GoodsListBean, BaseViewHolder> {
    public HomeGoodsAdapter(List<HomeDataInfo.DataBean.ModuleListBean.GoodsListBean> goodsList) {
        super(R.layout.item_goods_list_gird, goodsList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item) {
        ImageView imageView = helper.getView(R.id.iv_goods_list_pic);
        ImageLoadHelper.load(mContext, item.pic)
                .into(imageView);
        helper.setText(R.id.tv_goods_list_name, item.proName)
                .setText(R.id.tv_goods_list_price, PriceFormatUtils.formatPrice(item.salePrice));
        // New listeners are made on every bind so a recycled cell always opens the item it now
        // shows.
        helper.getView(R.id.iv_goods_list_pic).setOnClickListener(new GoodsPicClickListener(this, item));
        helper.getView(R.id.tv_goods_list_name).setOnClickListener(new GoodsTitleClickListener(this, item));
    }
}
