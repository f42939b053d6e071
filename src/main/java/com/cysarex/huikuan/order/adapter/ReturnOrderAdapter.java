package com.cysarex.huikuan.order.adapter;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderReturnInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ReturnOrderAdapter extends b_2<OrderReturnInfo.DataBean.DtBean, e> {

    public ReturnOrderAdapter(List<OrderReturnInfo.DataBean.DtBean> data) {
        super(R.layout.item_order_return, data);
    }

    @Override
    protected void a(e helper, OrderReturnInfo.DataBean.DtBean item) {
        // Only state 1 passes true for the back view.
        helper.b(R.id.tv_item_order_return_back, item.state == 1);
        // Shows progress as "[backNum/backCount]", e.g. 2 of 6 gives "[2/6]".
        helper.a(R.id.tv_item_order_return_date, "[" + item.backNum + "/" + item.backCount + "]")
                .a(R.id.tv_item_order_return_price, PriceFormatUtils.formatPrice(item.backMoney))
                .a(R.id.tv_item_order_return_back, item.backTime + "回款");
    }

}
