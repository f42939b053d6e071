/*
 * Defines the view RefundPresenter drives: it supplies the token and shows the refund orders or an
 * error message.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.RefundOrderInfo;
import com.cysarex.mvp.ContextHolder;

public class RefundOrderContract {

    public interface View extends ContextHolder {

        void showRefundOrder(RefundOrderInfo.DataBean data);

        void showError(String msg);

        String getToken();
    }

}
