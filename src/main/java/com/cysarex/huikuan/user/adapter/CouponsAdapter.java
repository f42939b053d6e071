package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class CouponsAdapter extends b_2<CouponsInfo.DataBean.DtBean, e> {

    /**
     * One value for the whole list, not per item: 0 and 1 differ only in the button label, and any
     * other value gives the grey used/expired style.
     */
    private int status = 0;

    public CouponsAdapter(List<CouponsInfo.DataBean.DtBean> data) {
        super(R.layout.item_coupons, data);
    }

    @Override
    protected void a(e helper, CouponsInfo.DataBean.DtBean item) {

        helper.a(R.id.tv_coupons_item_price, PriceFormatUtils.formatPrice(item.cardMoney))
                .a(R.id.tv_coupons_item_des, item.limitDesc)
                .a(R.id.tv_coupons_item_date, item.showdate)
                .c(R.id.tv_coupons_item_operation);
        // Every row takes its look from the shared status, so all rows always look alike
        // regardless of item data.
        switch (status){
            case 0:
                helper.a(R.id.tv_coupons_item_operation,"立即领取");
                helper.b(R.id.rl_coupons_item_bg,R.drawable.bg_coupons);
                helper.c(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .c(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"));
                helper.b(R.id.tv_coupons_item_date,R.drawable.bg_blue_conner);
                break;
            case 1:
                helper.a(R.id.tv_coupons_item_operation,"立即使用");
                helper.b(R.id.rl_coupons_item_bg,R.drawable.bg_coupons);
                helper.c(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"))
                        .c(R.id.tv_coupons_item_operation, Color.parseColor("#74D2D4"));
                helper.b(R.id.tv_coupons_item_date,R.drawable.bg_blue_conner);
                break;
            default:
                helper.a(R.id.tv_coupons_item_operation,"已使用/过期");
                helper.b(R.id.rl_coupons_item_bg,R.drawable.bg_coupons_used);
                helper.c(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"))
                        .c(R.id.tv_coupons_item_operation, Color.parseColor("#C1C1C1"));
                helper.b(R.id.tv_coupons_item_date,R.drawable.bg_gray_conner);
                break;
        }

    }
    /**
     * Rows pick up the new status only when they are bound again, so existing rows must be rebound
     * after a change.
     */
    public void setStatus(int status){
        this.status = status;
        this.notifyDataSetChanged();
    }
}
