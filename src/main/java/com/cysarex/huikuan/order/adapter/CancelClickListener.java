/*
 * Handles one unpaid-order row's cancel button by asking for confirmation in a dialog; the yes
 * button sends the cancel, and the no button does nothing.
 */
package com.cysarex.huikuan.order.adapter;

import android.view.View;

import com.cysarex.huikuan.api.NoPayOrderInfo;

class CancelClickListener implements View.OnClickListener {

    final NoPayOrderAdapter adapter;
    final NoPayOrderInfo.DataBean.NoPayListBean bean;

    CancelClickListener(NoPayOrderAdapter adapter, NoPayOrderInfo.DataBean.NoPayListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(adapter.mContext);
        builder.setMessage("你是要取消这个订单?");
        // Passing this lets the dialog listeners reach the adapter and the row bean later.
        builder.setPositiveButton("是的", new CancelConfirmListener(this));
        builder.setNegativeButton("点错了", new CancelDismissListener(this));
        builder.show();

    }

}
