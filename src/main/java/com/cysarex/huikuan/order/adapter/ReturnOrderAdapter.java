/*
 * Shows one row per entry with a position marker, a formatted backMoney and a backTime label; for
 * example, backNum 2 and backCount 6 give "[2/6]".
 */
package com.cysarex.huikuan.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderReturnInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ReturnOrderAdapter extends BaseQuickAdapter<OrderReturnInfo.DataBean.DtBean, BaseViewHolder> {

    public ReturnOrderAdapter(List<OrderReturnInfo.DataBean.DtBean> data) {
        super(R.layout.item_order_return, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderReturnInfo.DataBean.DtBean item) {
        // Any state other than 1 hides the time label, although its text is still set below.
        helper.setVisible(R.id.tv_item_order_return_back, item.state == 1);
        helper.setText(R.id.tv_item_order_return_date, "[" + item.backNum + "/" + item.backCount + "]")
                .setText(R.id.tv_item_order_return_price, PriceFormatUtils.formatPrice(item.backMoney))
                .setText(R.id.tv_item_order_return_back, item.backTime + "回款");
    }

}
