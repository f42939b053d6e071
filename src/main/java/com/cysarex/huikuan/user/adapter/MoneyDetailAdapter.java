package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MoneyDetailInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class MoneyDetailAdapter extends b_2<MoneyDetailInfo.DataBean.DtBean, e> {

    public MoneyDetailAdapter(List<MoneyDetailInfo.DataBean.DtBean> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void a(e helper, MoneyDetailInfo.DataBean.DtBean item) {
        helper.a(R.id.tv_wallet_item_msg,item.remark)
                .a(R.id.tv_wallet_item_time,item.opearteTime);
        // Types 1, 2 and 4 show as income with a plus sign in red; every other type, unknown ones
        // included, shows with a minus sign in green.
        switch (item.actionType){
            case 1:
            case 2:
            case 4:
                helper.a(R.id.tv_wallet_item_money,"+"+PriceFormatUtils.formatPrice(item.szMoney));
                helper.c(R.id.tv_wallet_item_money, Color.parseColor("#DC2727"));
                break;
            default:
                helper.a(R.id.tv_wallet_item_money,"-"+PriceFormatUtils.formatPrice(item.szMoney));
                helper.c(R.id.tv_wallet_item_money, Color.parseColor("#198C19"));
                break;
        }
    }
}
