/*
 * Binds the product lines inside one sub-order, showing the picture, name, count, spec and total
 * price. It shows or hides the return and review buttons according to the order type passed from
 * SubOrderAdapter. Each row's return button opens the refund screen for that line, and its review
 * button opens the review screen.
 */
package com.cysarex.huikuan.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

/**
 * 订单列表 area:商品列表
 */

public class SubOrderGoodsAdapter extends BaseQuickAdapter<MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean, BaseViewHolder> {

    private int type;

    public SubOrderGoodsAdapter(List<MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean> data, int type) {
        super(R.layout.item_sub_order_goods, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListInfo.DataBean.MainListBean.OrderListBean.DetailListBean item) {

        // Only types 1 and 5 change visibility; other types leave both buttons as the layout or a
        // recycled row last set them. Type 5 never hides the review button once it is shown.
        switch (type){
            case 1://待发货
                //1:已申请退货
                helper.setVisible(R.id.tv_sub_order_goods_item_return,!TextUtils.equals("1",item.isApplyTui));
                break;
            case 5://已完成
                helper.setVisible(R.id.tv_sub_order_goods_item_evaluate,true);
                break;
        }

        ImageView imageView = helper.getView(R.id.iv_sub_order_goods_item_pic);
        ImageLoadHelper.load(mContext, item.picUrl).into(imageView);

        helper.setText(R.id.tv_sub_order_goods_item_name, item.productName)
                .setText(R.id.iv_sub_order_goods_item_num, "数量:" + item.shopNum)
                .setText(R.id.iv_sub_order_goods_item_standard, item.mulName)
                .setText(R.id.iv_sub_order_goods_item_price, item.totalPrice);

        helper.getView(R.id.tv_sub_order_goods_item_evaluate).setOnClickListener(new EvaluateClickListener(this, item));

        helper.getView(R.id.tv_sub_order_goods_item_return).setOnClickListener(new RefundClickListener(this, item));
    }

}
