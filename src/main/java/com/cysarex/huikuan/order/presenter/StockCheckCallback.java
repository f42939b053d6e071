/*
 * Middle step of ConfirmOrderPresenter.submitOrder: it holds the submit arguments until the stock
 * check answers, then either requests order creation with them or reports that stock is gone.
 * Creation results go to CreateOrderCallback, which reaches the view through this object's
 * presenter.
 */
package com.cysarex.huikuan.order.presenter;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CheckStockInfo;
import com.cysarex.huikuan.data.AddressForOrder;
import com.cysarex.huikuan.data.SaveMoneyForOrder;

class StockCheckCallback extends ResultCallback<CheckStockInfo> {
    /**
     * Set from the payType constructor argument and sent in that position to createOrder.
     */
    final int payType;
    final SaveMoneyForOrder saveMoney;
    final AddressForOrder address;
    /**
     * Also read by CreateOrderCallback to reach the view.
     */
    final ConfirmOrderPresenter presenter;
    final String orderKey;

    StockCheckCallback(ConfirmOrderPresenter presenter, String orderKey, int payType, SaveMoneyForOrder saveMoneyObj, AddressForOrder addressObj) {
        this.presenter = presenter;
        this.orderKey = orderKey;
        this.payType = payType;
        this.saveMoney = saveMoneyObj;
        this.address = addressObj;
    }

    @Override
    public void onResult(CheckStockInfo data) {
        // status 1: goods are in stock
        if (data.data.status == 1) {
            // The saved order key, payType, saving and address are passed here unchanged from
            // submitOrder.
            presenter.model.createOrder(presenter.getView().getContext(), presenter.getView().getToken(), orderKey, "", payType, saveMoney, address, new CreateOrderCallback(this));
        } else {
            // Any other status, such as 0, ends the flow here with a fixed message and no create
            // request.
            presenter.getView().showError("商品无库存了");
        }
    }

    @Override
    public void onError(String message) {
        try {
            presenter.getView().showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
