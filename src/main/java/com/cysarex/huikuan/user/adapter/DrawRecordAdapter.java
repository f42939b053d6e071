/*
 * Binds withdrawal records into item_draw_record rows, showing appDate, the formatted appMoney and
 * a state label whose text and color follow appStatus.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.DrawRecordInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class DrawRecordAdapter extends BaseQuickAdapter<DrawRecordInfo.DataBean.DtBean, BaseViewHolder> {
    public DrawRecordAdapter(List<DrawRecordInfo.DataBean.DtBean> data) {
        super(R.layout.item_draw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawRecordInfo.DataBean.DtBean item) {
        // appDate is shown as received, with no reformatting.
        helper.setText(R.id.tv_draw_record_item_time, item.appDate)
                .setText(R.id.tv_draw_record_item_money, PriceFormatUtils.formatPrice(item.appMoney));
        // Each case sets both the text and the color, so a recycled row carries nothing over from
        // its previous item. Values 0, 1 and 2 map to "申请中", "申请成功" and "申请失败"; any other value
        // shows "处理中" in #1D1DFF.
        switch (item.appStatus){
            case 0:
                helper.setText(R.id.tv_draw_record_item_state,"申请中");
                helper.setTextColor(R.id.tv_draw_record_item_state,Color.parseColor("#54B7FF"));
                break;
            case 1:
                helper.setText(R.id.tv_draw_record_item_state,"申请成功");
                helper.setTextColor(R.id.tv_draw_record_item_state,Color.parseColor("#008000"));
                break;
            case 2:
                helper.setText(R.id.tv_draw_record_item_state,"申请失败");
                helper.setTextColor(R.id.tv_draw_record_item_state,Color.parseColor("#FF6B02"));
                break;
            default:
                helper.setText(R.id.tv_draw_record_item_state,"处理中");
                helper.setTextColor(R.id.tv_draw_record_item_state,Color.parseColor("#1D1DFF"));
                break;
        }
    }
}
