/*
 * Shows unpaid orders. Each row's product area has two layouts, one for a single product and one
 * for several, chosen by the number of detail items. Every row shows the order number, time and
 * amount. The cancel button gets a CancelClickListener, which uses this adapter's orderHttp to
 * send the cancel and its data list to remove the row.
 */
package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.NoPayOrderInfo;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class NoPayOrderAdapter extends BaseQuickAdapter<NoPayOrderInfo.DataBean.NoPayListBean, BaseViewHolder> {

    public NoPayOrderAdapter(List<NoPayOrderInfo.DataBean.NoPayListBean> data) {
        super(R.layout.item_no_pay_order, data);
    }

    /**
     * Every cancel listener built from this adapter shares this object; package access lets
     * CancelConfirmListener reach it.
     */
    OrderHttp orderHttp = new OrderHttp();

    @Override
    protected void convert(BaseViewHolder helper, NoPayOrderInfo.DataBean.NoPayListBean item) {

        int foodsNum = item.detailNoPay.size();

        // With zero items, both areas are hidden and neither branch below runs.
        helper.setVisible(R.id.rl_order_confirm_content1, foodsNum == 1);
        helper.setVisible(R.id.rl_order_confirm_content2, foodsNum > 1);

        if (foodsNum == 1) {
            NoPayOrderInfo.DataBean.NoPayListBean.DetailNoPayBean bean = item.detailNoPay.get(0);
            ImageView imageView = helper.getView(R.id.iv_confirm_order_item_pic);
            ImageLoadHelper.load(mContext, bean.picUrl).into(imageView);
            helper.setText(R.id.tv_confirm_order_item_name, bean.productName)
                    .setText(R.id.tv_confirm_order_item_standard, bean.mulName)
                    .setText(R.id.tv_confirm_order_item_price, "￥ " + bean.realPrice)
                    .setText(R.id.tv_confirm_order_item_num, "数量: " + bean.shopNum);
        } else if (foodsNum > 1) {
            // Only the first two items' pictures are shown, and the count text covers the rest;
            // for example, four items show two pictures and "共4种商品".
            ImageView imageView1 = helper.getView(R.id.iv_confirm_order_item_pic1);
            ImageView imageView2 = helper.getView(R.id.iv_confirm_order_item_pic2);
            ImageLoadHelper.load(mContext, item.detailNoPay.get(0).picUrl).into(imageView1);
            ImageLoadHelper.load(mContext, item.detailNoPay.get(1).picUrl).into(imageView2);
            helper.setText(R.id.tv_confirm_order_item_, "共" + foodsNum + "种商品");
        }

        helper.setText(R.id.tv_no_pay_order_item_order_num, item.mainOrderNo)
                .setText(R.id.tv_no_pay_order_item_order_date, item.orderTime)
                .setText(R.id.tv_no_pay_order_item_order_price, "￥ " + item.orderMoney)
                .addOnClickListener(R.id.tv_no_pay_order_item_order_cancel)
                .addOnClickListener(R.id.tv_no_pay_order_item_order_pay);

        helper.getView(R.id.tv_no_pay_order_item_order_cancel).setOnClickListener(new CancelClickListener(this, item));

    }

}
