/*
 * Drives the payment screen on the inherited OrderHttp model: it loads pay info for an order, then
 * pays in cash or through WeChat Pay, and each request is answered by its own callback.
 */
package com.cysarex.huikuan.order.presenter;

import android.app.Activity;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.PayOrderContract;
import com.cysarex.mvp.BasePresenter;

public class PayPresenter extends BasePresenter<OrderHttp, PayOrderContract.View> {

    public void loadOrderData(String orderKey, int type) {
        // Type 0 selects a normal order; any other value, such as 1 or -1, is treated as an unpaid
        // order.
        if (type == 0) {
            model.getOrderData(getView().getContext(), getView().getToken(), orderKey, new OrderDataCallback(this));
        } else {
            model.getNoPayOrderData(getView().getContext(), getView().getToken(), orderKey, new NoPayOrderDataCallback(this));
        }
    }

    public void cashPay(final String orderKey) {
        model.cashPay(getView().getContext(), getView().getToken(), orderKey, new CashPayResultCallback(this));
    }

    /**
     * The activity goes to WxPayCallback, which launches the payment plugin from it.
     */
    public void wxPay(Activity activity, String orderKey, String payChannel) {
        model.wxPay(getView().getContext(), getView().getToken(), orderKey, payChannel, new WxPayCallback(this, activity));
    }
}
