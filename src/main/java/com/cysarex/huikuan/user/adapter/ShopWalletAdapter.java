/*
 * Binds shop wallet entries into the item_wallet_detail layout, showing the remark, opearteTime
 * with each "T" replaced by a space, and szMoney with a sign and color chosen by actionType.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ShopWalletInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ShopWalletAdapter extends BaseQuickAdapter<ShopWalletInfo.DataBean.DtBean, BaseViewHolder> {

    public ShopWalletAdapter(List<ShopWalletInfo.DataBean.DtBean> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopWalletInfo.DataBean.DtBean item) {
        // opearteTime must not be null, because replace is called on it.
        helper.setText(R.id.tv_wallet_item_msg,item.remark)
                .setText(R.id.tv_wallet_item_time,item.opearteTime.replace("T"," "));
        // Uses the same mapping as MoneyDetailAdapter: 1, 2 and 4 are "+" in #DC2727, and any
        // other value is "-" in #198C19.
        switch (item.actionType){
            case 1:
            case 2:
            case 4:
                helper.setText(R.id.tv_wallet_item_money,"+"+PriceFormatUtils.formatPrice(item.szMoney));
                helper.setTextColor(R.id.tv_wallet_item_money, Color.parseColor("#DC2727"));
                break;
            default:
                helper.setText(R.id.tv_wallet_item_money,"-"+PriceFormatUtils.formatPrice(item.szMoney));
                helper.setTextColor(R.id.tv_wallet_item_money, Color.parseColor("#198C19"));
                break;
        }
    }
}
