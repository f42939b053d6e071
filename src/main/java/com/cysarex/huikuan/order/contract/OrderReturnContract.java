/*
 * Defines the view ReturnOrderPresenter drives: it supplies context and token and shows one
 * return's detail or an error message.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.OrderReturnInfo;
import com.cysarex.mvp.ContextHolder;

public class OrderReturnContract {

    public interface View extends ContextHolder {

        void showReturnOrder(OrderReturnInfo.DataBean data);

        void showError(String msg);

        String getToken();
    }

}
