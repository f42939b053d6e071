package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderCouponsContract;
import com.cysarex.mvp.BasePresenter;

public class CouponsPresenter extends BasePresenter<OrderHttp, OrderCouponsContract.View> {

    public void loadCoupons(final double orderPrice, final int type) {
        // The model takes type before orderPrice, which is the reverse of this method's
        // order.
        model.getOrderCoupons(getView().getContext(), getView().getToken(), type, orderPrice, new CouponsCallback(this));
    }
}
