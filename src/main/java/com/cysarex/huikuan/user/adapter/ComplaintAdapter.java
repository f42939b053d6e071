package com.cysarex.huikuan.user.adapter;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ComplaitsInfo;

import java.util.List;

public class ComplaintAdapter extends b_2<ComplaitsInfo.DataBean.DtBean, e> {
    public ComplaintAdapter(List<ComplaitsInfo.DataBean.DtBean> data) {
        super(R.layout.item_complaint, data);
    }

    @Override
    protected void a(e helper, ComplaitsInfo.DataBean.DtBean item) {
        helper.a(R.id.tv_complaint_item_content, item.theme)
                .a(R.id.tv_complaint_item_date, "发标日期: " + item.createTime)
                .a(R.id.tv_complaint_item_state,item.handlestate==2?"已处理":"未处理");

        // A new listener per bind, so a recycled row opens its current complaint.
        helper.d(R.id.ll_complaint_item).setOnClickListener(new ComplaintClickListener(this, item));
    }
}
