/*
 * Shows a coupon list in which every row shows the same data fields and shares one look chosen by
 * style: claimable, usable, or used/expired. Changing the style redraws all rows at once. The
 * operation button is registered with addOnClickListener, so the screen that uses this adapter
 * handles its clicks.
 */
package com.cysarex.huikuan.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderCouponsInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<OrderCouponsInfo.DataBean.CouponListBean, BaseViewHolder> {

    /**
     * The style applies to all rows, not to each coupon; 0 and 1 give the active looks, and any
     * other value gives the greyed look.
     */
    private int style = 0;

    public CouponAdapter(List<OrderCouponsInfo.DataBean.CouponListBean> data) {
        super(R.layout.item_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCouponsInfo.DataBean.CouponListBean coupon) {

        // The description joins limitDesc with the threshold; for example, limitDesc "X" and
        // orderMoney 100 give "X(满100可用)".
        helper.setText(R.id.tv_coupons_item_price, PriceFormatUtils.formatPrice(coupon.discount))
                .setText(R.id.tv_coupons_item_des, coupon.limitDesc + "(满" + coupon.orderMoney + "可用)")
                .setText(R.id.tv_coupons_item_date, coupon.showdate)
                .addOnClickListener(R.id.tv_coupons_item_operation);

        switch (style) {
            case 0:
                // Styles 0 and 1 differ only in the button text; their backgrounds and colours are
                // the same.
                helper.setText(R.id.tv_coupons_item_operation, "立即领取")
                        .setBackgroundRes(R.id.rl_coupons_item_bg, R.drawable.bg_coupons)
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setBackgroundRes(R.id.tv_coupons_item_date, R.drawable.bg_blue_conner);
                break;

            case 1:
                helper.setText(R.id.tv_coupons_item_operation, "立即使用")
                        .setBackgroundRes(R.id.rl_coupons_item_bg, R.drawable.bg_coupons)
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setBackgroundRes(R.id.tv_coupons_item_date, R.drawable.bg_blue_conner);
                break;

            // Covers every value other than 0 and 1, including negative values.
            default:
                helper.setText(R.id.tv_coupons_item_operation, "已使用/过期")
                        .setBackgroundRes(R.id.rl_coupons_item_bg, R.drawable.bg_coupons_used)
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"))
                        .setBackgroundRes(R.id.tv_coupons_item_date, R.drawable.bg_gray_conner);
                break;
        }

    }

    /**
     * Redraws the whole list, because every row shares the look.
     */
    public void setStyle(int style) {
        this.style = style;
        notifyDataSetChanged();
    }

}
