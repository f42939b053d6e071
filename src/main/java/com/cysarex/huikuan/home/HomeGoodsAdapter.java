package com.cysarex.huikuan.home;

import android.widget.ImageView;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

/**
 * Rows of the two-column goods grid, created by HomeMultiAdapter for module types 3 and 4.
 */
public class HomeGoodsAdapter extends b_2<HomeDataInfo.DataBean.ModuleListBean.GoodsListBean, e> {
    public HomeGoodsAdapter(List<HomeDataInfo.DataBean.ModuleListBean.GoodsListBean> goodsList) {
        super(R.layout.item_goods_list_gird, goodsList);
    }

    @Override
    protected void a(e helper, HomeDataInfo.DataBean.ModuleListBean.GoodsListBean item) {
        ImageView imageView = helper.d(R.id.iv_goods_list_pic);
        ImageLoadHelper.load(b, item.pic)
                .into(imageView);
        helper.a(R.id.tv_goods_list_name, item.proName)
                .a(R.id.tv_goods_list_price, PriceFormatUtils.formatPrice(item.salePrice));
        // Picture and name taps both open the goods detail for the same shopkey.
        helper.d(R.id.iv_goods_list_pic).setOnClickListener(new GoodsPicClickListener(this, item));
        helper.d(R.id.tv_goods_list_name).setOnClickListener(new GoodsTitleClickListener(this, item));
    }
}
