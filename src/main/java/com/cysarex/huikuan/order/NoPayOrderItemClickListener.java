/*
 * Routes child-view clicks in a NoPayOrderFragment's list to its presenter, and only the pay
 * button is handled.
 */
package com.cysarex.huikuan.order;

import android.view.View;

import com.cysarex.huikuan.R;

class NoPayOrderItemClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
    final NoPayOrderFragment fragment;

    NoPayOrderItemClickListener(NoPayOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // The clicked position indexes fragment.orderList, so that list must hold the
            // adapter's rows in the same order. Other child ids do nothing.
            case R.id.tv_no_pay_order_item_order_pay:
                //支付
                fragment.presenter.checkLimitOrder(fragment.orderList.get(position).mainOrderKey);
                break;
        }
    }
}
