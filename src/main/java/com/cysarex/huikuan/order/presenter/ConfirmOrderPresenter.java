/*
 * Runs order confirmation on the inherited OrderHttp model: confirmOrder fetches the order for a
 * key, and submitOrder checks stock first so that StockCheckCallback can create the order with the
 * same arguments. Results and errors come back to the ConfirmOrderContract view.
 */
package com.cysarex.huikuan.order.presenter;

import android.util.Log;

import com.cysarex.huikuan.data.AddressForOrder;
import com.cysarex.huikuan.data.SaveMoneyForOrder;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.order.contract.ConfirmOrderContract;
import com.cysarex.mvp.BasePresenter;

public class ConfirmOrderPresenter extends BasePresenter<OrderHttp, ConfirmOrderContract.View> {

    public void confirmOrder(String key) {
        model.confirmOrder(getView().getContext(), getView().getToken(), key, new ConfirmOrderCallback(this));
    }

    public void submitOrder(String orderKey, int payType, SaveMoneyForOrder saveMoneyObj, AddressForOrder addressObj) {
        Log.d("OrderConfirm", orderKey);
        // With no address, no request is made and the view only gets a fixed error message.
        if (addressObj == null) {
            getView().showError("请选择地址");
        } else {
            // the order is only created once the stock check succeeds
            model.adjustShopStockExcude(getView().getToken(), orderKey, new StockCheckCallback(this, orderKey, payType, saveMoneyObj, addressObj));
        }
    }
}
