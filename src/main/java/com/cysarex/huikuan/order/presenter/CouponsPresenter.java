package com.cysarex.huikuan.order.presenter;

import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.OrderCouponsContract;
import com.cysarex.mvp.BasePresenter;

public class CouponsPresenter extends BasePresenter<OrderHttp, OrderCouponsContract.View> {

    public void loadCoupons(final double orderPrice, final int addressId) {
        // The model takes addressId before orderPrice, which is the reverse of this method's
        // order.
        model.getOrderCoupons(getView().getContext(), getView().getToken(), addressId, orderPrice, new CouponsCallback(this));
    }
}
