package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ShopWalletInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ShopWalletAdapter extends b_2<ShopWalletInfo.DataBean.DtBean, e> {

    public ShopWalletAdapter(List<ShopWalletInfo.DataBean.DtBean> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void a(e helper, ShopWalletInfo.DataBean.DtBean item) {
        helper.a(R.id.tv_wallet_item_msg,item.remark)
                .a(R.id.tv_wallet_item_time,item.opearteTime.replace("T"," "));
        // Types 1, 2 and 4 count as income, plus sign in red; all others as spending, minus sign
        // in green.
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
