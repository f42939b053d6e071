package com.cysarex.huikuan.user.adapter;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ReturnMoneyAdapter extends b_2<ReturnMoneyInfo.DataBean.DtBean, e> {
    public ReturnMoneyAdapter(List<ReturnMoneyInfo.DataBean.DtBean> data) {
        super(R.layout.item_return_money, data);
    }

    @Override
    protected void a(e helper, ReturnMoneyInfo.DataBean.DtBean item) {

        helper.b(R.id.tv_item_return_time, item.state == 1);

        helper.a(R.id.tv_item_return_money, PriceFormatUtils.formatPrice(item.backMoney))
                .a(R.id.tv_item_return_date, "["+item.backNum+"/"+item.backCount+"]")
                .a(R.id.tv_item_return_order, "订单号:" + item.mainOrderNo)
                .a(R.id.tv_item_return_perform, "所需业绩:" + PriceFormatUtils.formatPrice(item.showBackPerform))
                .a(R.id.tv_item_return_time, item.backTime+"回款");

        // The row opens the order by mainOrderKey, not by the displayed mainOrderNo.
        helper.d(R.id.rl_item_return).setOnClickListener(new ReturnMoneyClickListener(this, item));
    }

}
