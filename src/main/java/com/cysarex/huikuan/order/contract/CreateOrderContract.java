/*
 * Defines the view NoPayOrderPresenter drives: it supplies the token and shows unpaid orders, an
 * order created after a limit check, or an error.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.CreateOrderInfo;
import com.cysarex.huikuan.api.NoPayOrderInfo;
import com.cysarex.mvp.ContextHolder;

public class CreateOrderContract {

    public interface View extends ContextHolder {

        /**
         * Called through NoPayOrderPayCallback once both the limit check and the follow-up
         * pay-info request succeed.
         */
        void showCreateOrder(CreateOrderInfo.DataBean data);

        void showNoPayOrder(NoPayOrderInfo.DataBean data);

        void showError(String msg);

        String getToken();

    }

}
