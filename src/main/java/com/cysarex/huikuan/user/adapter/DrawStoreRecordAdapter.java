/*
 * Binds store withdrawal records into the same item_draw_record layout as DrawRecordAdapter,
 * taking the time from appTime and using the same appStatus mapping of labels and colors, so a
 * change to the layout affects both adapters.
 */
package com.cysarex.huikuan.user.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.DrawStoreListInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class DrawStoreRecordAdapter extends BaseQuickAdapter<DrawStoreListInfo.DataBean.DtBean, BaseViewHolder> {

    public DrawStoreRecordAdapter(List<DrawStoreListInfo.DataBean.DtBean> data) {
        super(R.layout.item_draw_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawStoreListInfo.DataBean.DtBean item) {
        // appTime is shown unchanged.
        helper.setText(R.id.tv_draw_record_item_time, item.appTime)
                .setText(R.id.tv_draw_record_item_money, PriceFormatUtils.formatPrice(item.appMoney));
        // 0 is "申请中" in #54B7FF, 1 is "申请成功" in #008000, and 2 is "申请失败" in #FF6B02. Any other
        // value, for example 5, falls to default and shows "处理中" in #1D1DFF. Each case sets both
        // text and color, so recycled rows are fully overwritten.
        switch (item.appStatus) {
            case 0:
                helper.setText(R.id.tv_draw_record_item_state, "申请中");
                helper.setTextColor(R.id.tv_draw_record_item_state, Color.parseColor("#54B7FF"));
                break;
            case 1:
                helper.setText(R.id.tv_draw_record_item_state, "申请成功");
                helper.setTextColor(R.id.tv_draw_record_item_state, Color.parseColor("#008000"));
                break;
            case 2:
                helper.setText(R.id.tv_draw_record_item_state, "申请失败");
                helper.setTextColor(R.id.tv_draw_record_item_state, Color.parseColor("#FF6B02"));
                break;
            default:
                helper.setText(R.id.tv_draw_record_item_state, "处理中");
                helper.setTextColor(R.id.tv_draw_record_item_state, Color.parseColor("#1D1DFF"));
                break;
        }
    }

}
