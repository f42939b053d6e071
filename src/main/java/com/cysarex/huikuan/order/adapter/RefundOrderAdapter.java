/*
 * Shows refund requests; each row has a status label taken from checkStatus, a picture, the refund
 * number, time and amount, and the line's shopName, spec, price and count.
 */
package com.cysarex.huikuan.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.RefundOrderInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;

import java.util.List;

public class RefundOrderAdapter extends BaseQuickAdapter<RefundOrderInfo.DataBean.RefundListBean, BaseViewHolder> {

    public RefundOrderAdapter(List<RefundOrderInfo.DataBean.RefundListBean> data) {
        super(R.layout.item_refund_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundOrderInfo.DataBean.RefundListBean item) {

        /*退货状态
         * 0;申请中
         * 1;退货成功
         * 2;退货失败*/
        switch (item.checkStatus) {
            // A checkStatus outside 0 to 2 sets no text, so the label keeps whatever a recycled
            // row showed before.
            case 0:
                helper.setText(R.id.tv_refund_order_item_order_state, "申请中");
                break;
            case 1:
                helper.setText(R.id.tv_refund_order_item_order_state, "退货成功");
                break;
            case 2:
                helper.setText(R.id.tv_refund_order_item_order_state, "退货失败");
                break;
        }
        ImageView imageView = helper.getView(R.id.iv_refund_order_item_pic);
        ImageLoadHelper.load(mContext, item.picUrl).into(imageView);
        // Both amounts get a "￥ " prefix added directly, without a PriceFormatUtils call, so they
        // show in the fields' own string form.
        helper.setText(R.id.tv_refund_order_item_order_num, item.tuiNo)
                .setText(R.id.tv_refund_order_item_date, item.orderTime)
                .setText(R.id.tv_refund_order_item_order_price, "￥ " + item.tuiMoney)
                .setText(R.id.tv_refund_order_item_name, item.shopName)
                .setText(R.id.tv_refund_order_item_standard, item.mulName)
                .setText(R.id.tv_refund_order_item_price, "￥ " + item.realPrice)
                .setText(R.id.tv_refund_order_item_num, "数量: " + item.shopNum);
    }

}
