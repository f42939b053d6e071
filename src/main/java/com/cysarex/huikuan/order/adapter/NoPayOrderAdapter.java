package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.NoPayOrderInfo;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

/**
 * Unpaid orders; each row shows either one item in full or a summary of several.
 */
public class NoPayOrderAdapter extends b_2<NoPayOrderInfo.DataBean.NoPayListBean, e> {

    public NoPayOrderAdapter(List<NoPayOrderInfo.DataBean.NoPayListBean> data) {
        super(R.layout.item_no_pay_order, data);
    }

    /**
     * One instance per adapter, used by CancelConfirmListener for the cancel request.
     */
    OrderHttp orderHttp = new OrderHttp();

    @Override
    protected void a(e helper, NoPayOrderInfo.DataBean.NoPayListBean item) {

        // With an empty detailNoPay list both content blocks get false and neither branch below
        // runs.
        int foodsNum = item.detailNoPay.size();

        helper.b(R.id.rl_order_confirm_content1, foodsNum == 1);
        helper.b(R.id.rl_order_confirm_content2, foodsNum > 1);

        if (foodsNum == 1) {
            NoPayOrderInfo.DataBean.NoPayListBean.DetailNoPayBean bean = item.detailNoPay.get(0);
            ImageView imageView = (ImageView) helper.d(R.id.iv_confirm_order_item_pic);
            ImageLoadHelper.load(b, bean.picUrl).into(imageView);
            helper.a(R.id.tv_confirm_order_item_name, bean.productName)
                    .a(R.id.tv_confirm_order_item_standard, bean.mulName)
                    .a(R.id.tv_confirm_order_item_price, "￥ " + bean.realPrice)
                    .a(R.id.tv_confirm_order_item_num, "数量: " + bean.shopNum);
        } else if (foodsNum > 1) {
            // Only the first two item pictures are shown, and the text gives the full count, e.g.
            // three items read "共3种商品".
            ImageView imageView1 = (ImageView) helper.d(R.id.iv_confirm_order_item_pic1);
            ImageView imageView2 = (ImageView) helper.d(R.id.iv_confirm_order_item_pic2);
            ImageLoadHelper.load(b, item.detailNoPay.get(0).picUrl).into(imageView1);
            ImageLoadHelper.load(b, item.detailNoPay.get(1).picUrl).into(imageView2);
            helper.a(R.id.tv_confirm_order_item_, "共" + foodsNum + "种商品");
        }

        helper.a(R.id.tv_no_pay_order_item_order_num, item.mainOrderNo)
                .a(R.id.tv_no_pay_order_item_order_date, item.orderTime)
                .a(R.id.tv_no_pay_order_item_order_price, "￥ " + item.orderMoney)
                .c(R.id.tv_no_pay_order_item_order_cancel)
                .c(R.id.tv_no_pay_order_item_order_pay);

        // A new CancelClickListener per bind keeps the click tied to this row's order.
        helper.d(R.id.tv_no_pay_order_item_order_cancel).setOnClickListener(new CancelClickListener(this, item));

    }

}
