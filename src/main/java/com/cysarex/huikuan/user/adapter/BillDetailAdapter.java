/*
 * Binds each BillDetail into an item_wallet_detail row, showing its remark, its time with every
 * "T" turned into a space, and its cashTicket amount with a sign and color chosen by action_type.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.BillDetail;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class BillDetailAdapter extends BaseQuickAdapter<BillDetail, BaseViewHolder> {

    public BillDetailAdapter(List<BillDetail> data) {
        super(R.layout.item_wallet_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetail item) {
        // operateTime must not be null, because replace is called on it.
        helper.setText(R.id.tv_wallet_item_msg,item.remark)
                .setText(R.id.tv_wallet_item_time,item.operateTime.replace("T"," "));
        // Codes 1, 3, 5 and 6 show a "+" amount in #DC2727. Every other code, unknown ones
        // included, falls to default and shows "-" in #198C19.
        switch (item.action_type){
            case 1:
            case 3:
            case 5:
            case 6:
                helper.setText(R.id.tv_wallet_item_money,"+"+PriceFormatUtils.formatPrice(item.cashTicket));
                helper.setTextColor(R.id.tv_wallet_item_money, Color.parseColor("#DC2727"));
                break;
            default:
                helper.setText(R.id.tv_wallet_item_money,"-"+PriceFormatUtils.formatPrice(item.cashTicket));
                helper.setTextColor(R.id.tv_wallet_item_money, Color.parseColor("#198C19"));
                break;
        }
    }
}
