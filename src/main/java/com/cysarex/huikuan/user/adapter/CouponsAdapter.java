/*
 * Binds coupon entries into item_coupons rows. Each row's amount, limit text and date come from
 * the item, but the button label, background and colors come from one status shared by every row.
 * setStatus changes that status and rebinds the whole list. Clicks on the operation button go to
 * the child-click listener that the host sets on the adapter.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<CouponsInfo.DataBean.DtBean, BaseViewHolder> {

    /**
     * Shared by all rows; it is 0 until setStatus is called.
     */
    private int status = 0;

    public CouponsAdapter(List<CouponsInfo.DataBean.DtBean> data) {
        super(R.layout.item_coupons, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsInfo.DataBean.DtBean item) {

        helper.setText(R.id.tv_coupons_item_price, PriceFormatUtils.formatPrice(item.cardMoney))
                .setText(R.id.tv_coupons_item_des, item.limitDesc)
                .setText(R.id.tv_coupons_item_date, item.showdate)
                .addOnClickListener(R.id.tv_coupons_item_operation);
        // Statuses 0 and 1 look the same except for the label ("立即领取" versus "立即使用"). Any other
        // value, such as 2, gives the used-or-expired look with the gray drawables and #C1C1C1
        // text.
        switch (status){
            case 0:
                helper.setText(R.id.tv_coupons_item_operation,"立即领取");
                helper.setBackgroundRes(R.id.rl_coupons_item_bg,R.drawable.bg_coupons);
                helper.setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"));
                helper.setBackgroundRes(R.id.tv_coupons_item_date,R.drawable.bg_blue_conner);
                break;
            case 1:
                helper.setText(R.id.tv_coupons_item_operation,"立即使用");
                helper.setBackgroundRes(R.id.rl_coupons_item_bg,R.drawable.bg_coupons);
                helper.setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"));
                helper.setBackgroundRes(R.id.tv_coupons_item_date,R.drawable.bg_blue_conner);
                break;
            default:
                helper.setText(R.id.tv_coupons_item_operation,"已使用/过期");
                helper.setBackgroundRes(R.id.rl_coupons_item_bg,R.drawable.bg_coupons_used);
                helper.setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"))
                        .setTextColor(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"));
                helper.setBackgroundRes(R.id.tv_coupons_item_date,R.drawable.bg_gray_conner);
                break;
        }

    }
    /**
     * notifyDataSetChanged is needed because convert reads status, so rows that are already bound
     * keep the old look until they are rebound.
     */
    public void setStatus(int status){
        this.status = status;
        this.notifyDataSetChanged();
    }
}
