/*
 * Binds repayment installments into item_return_money rows and makes each row open the order's
 * return screen through ReturnMoneyClickListener.
 */
package com.cysarex.huikuan.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

import java.util.List;

public class ReturnMoneyAdapter extends BaseQuickAdapter<ReturnMoneyInfo.DataBean.DtBean, BaseViewHolder> {
    public ReturnMoneyAdapter(List<ReturnMoneyInfo.DataBean.DtBean> data) {
        super(R.layout.item_return_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnMoneyInfo.DataBean.DtBean item) {

        // The time view is visible only when state is 1; its text is still set below for every
        // row.
        helper.setVisible(R.id.tv_item_return_time, item.state == 1);

        helper.setText(R.id.tv_item_return_money, PriceFormatUtils.formatPrice(item.backMoney))
                .setText(R.id.tv_item_return_date, "["+item.backNum+"/"+item.backCount+"]")
                .setText(R.id.tv_item_return_order, "订单号:" + item.mainOrderNo)
                .setText(R.id.tv_item_return_perform, "所需业绩:" + PriceFormatUtils.formatPrice(item.showBackPerform))
                .setText(R.id.tv_item_return_time, item.backTime+"回款");

        // Replaced on every bind, so a recycled row opens the order of the item it now shows.
        helper.getView(R.id.rl_item_return).setOnClickListener(new ReturnMoneyClickListener(this, item));
    }

}
