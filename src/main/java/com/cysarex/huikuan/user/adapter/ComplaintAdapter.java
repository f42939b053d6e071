/*
 * Binds complaint entries into item_complaint rows and makes each row open that complaint's detail
 * screen through a ComplaintClickListener.
 */
package com.cysarex.huikuan.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ComplaitsInfo;

import java.util.List;

public class ComplaintAdapter extends BaseQuickAdapter<ComplaitsInfo.DataBean.DtBean, BaseViewHolder> {
    public ComplaintAdapter(List<ComplaitsInfo.DataBean.DtBean> data) {
        super(R.layout.item_complaint, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaitsInfo.DataBean.DtBean item) {
        // A handlestate of 2 shows "已处理"; any other value, including an unset one, shows "未处理".
        helper.setText(R.id.tv_complaint_item_content, item.theme)
                .setText(R.id.tv_complaint_item_date, "发标日期: " + item.createTime)
                .setText(R.id.tv_complaint_item_state,item.handlestate==2?"已处理":"未处理");

        // A new listener is set on every bind, so a recycled row opens the item it now shows.
        helper.getView(R.id.ll_complaint_item).setOnClickListener(new ComplaintClickListener(this, item));
    }
}
