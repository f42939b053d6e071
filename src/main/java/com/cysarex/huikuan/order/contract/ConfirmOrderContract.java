/*
 * Defines the view a confirm-order presenter drives: it supplies the request token and shows the
 * confirmed order, the created order or an error.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.api.CreateOrderInfo;
import com.cysarex.mvp.ContextHolder;

public class ConfirmOrderContract {

    public interface View extends ContextHolder {

        void showConfirmOrder(ConfirmOrderInfo.DataBean data);

        /**
         * Reached only after the stock check passes and the createOrder request succeeds.
         */
        void showCreateOrder(CreateOrderInfo.DataBean data);

        void showError(String msg);

        String getToken();
    }
}
