/*
 * Fetches the detail of one return by its refund order key on the inherited OrderHttp model, with
 * the view's context and token; ReturnDetailCallback shows it.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderReturnContract;
import com.cysarex.mvp.BasePresenter;

public class ReturnOrderPresenter extends BasePresenter<OrderHttp, OrderReturnContract.View> {

    public void loadReturnDetail(String refundOrderKey) {
        model.getOrderReturnDetail(getView().getContext(), getView().getToken(), refundOrderKey, new ReturnDetailCallback(this));
    }
}
