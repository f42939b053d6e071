/*
 * Binds money detail entries into the item_wallet_detail layout shared with BillDetailAdapter and
 * ShopWalletAdapter, showing the remark, opearteTime as received, and szMoney with a sign and
 * color chosen by actionType.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MoneyDetailInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class MoneyDetailAdapter extends BaseQuickAdapter<MoneyDetailInfo.DataBean.DtBean, BaseViewHolder> {

    public MoneyDetailAdapter(List<MoneyDetailInfo.DataBean.DtBean> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailInfo.DataBean.DtBean item) {
        helper.setText(R.id.tv_wallet_item_msg,item.remark)
                .setText(R.id.tv_wallet_item_time,item.opearteTime);
        // actionType 1, 2 or 4 gives "+" and #DC2727. Anything else, such as 3, gives "-" and
        // #198C19, so a new code lands on the minus side unless it is added here.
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
