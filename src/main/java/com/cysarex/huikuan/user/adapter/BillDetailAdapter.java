package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.BillDetail;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class BillDetailAdapter extends b_2<BillDetail, e> {

    public BillDetailAdapter(List<BillDetail> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void a(e helper, BillDetail item) {
        helper.a(R.id.tv_wallet_item_msg,item.remark)
                .a(R.id.tv_wallet_item_time,item.operateTime.replace("T"," "));
        // Income types here are 1, 3, 5 and 6, not the 1, 2, 4 of the other wallet adapters; any
        // other action_type shows a minus sign in green.
        switch (item.action_type){
            case 1:
            case 3:
            case 5:
            case 6:
                helper.a(R.id.tv_wallet_item_money,"+"+PriceFormatUtils.formatPrice(item.cashTicket));
                helper.c(R.id.tv_wallet_item_money, Color.parseColor("#DC2727"));
                break;
            default:
                helper.a(R.id.tv_wallet_item_money,"-"+PriceFormatUtils.formatPrice(item.cashTicket));
                helper.c(R.id.tv_wallet_item_money, Color.parseColor("#198C19"));
                break;
        }
    }
}
