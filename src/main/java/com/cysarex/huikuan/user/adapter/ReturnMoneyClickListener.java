/*
 * Opens OrderReturnActivity for one repayment entry, passing its mainOrderKey under the "orderKey"
 * extra. The entry is captured when the row is bound, and the screen starts from the adapter's
 * context.
 */
package com.cysarex.huikuan.user.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.huikuan.order.OrderReturnActivity;

class ReturnMoneyClickListener implements View.OnClickListener{
    final ReturnMoneyAdapter adapter;
    final ReturnMoneyInfo.DataBean.DtBean returnMoney;
    ReturnMoneyClickListener(ReturnMoneyAdapter adapter,ReturnMoneyInfo.DataBean.DtBean returnMoney){
        this.adapter = adapter;
        this.returnMoney = returnMoney;
    }

    @Override
    public void onClick(View view) {
        adapter.mContext.startActivity(new Intent(adapter.mContext, OrderReturnActivity.class)
                .putExtra("orderKey", returnMoney.mainOrderKey));
    }
}
