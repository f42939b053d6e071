/*
 * Defines the view PayPresenter drives: it supplies context and token and shows pay info for a
 * normal or unpaid order, a cash-payment success, or an error.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.CreateNoPayOrderPayInfo;
import com.cysarex.huikuan.api.CreateOrderPayInfo;
import com.cysarex.mvp.ContextHolder;

public class PayOrderContract {

    public interface View extends ContextHolder {

        void showError(String msg);

        /**
         * Of the two overloads, PayPresenter.loadOrderData with type 0 reaches this one and any
         * other type reaches the one below.
         */
        void showPayInfo(CreateOrderPayInfo.DataBean data);

        void showPayInfo(CreateNoPayOrderPayInfo.DataBean data);

        void showPaySuccess();

        String getToken();
    }

}
