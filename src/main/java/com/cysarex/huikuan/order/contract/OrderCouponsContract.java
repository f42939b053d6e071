/*
 * Defines the view CouponsPresenter drives: it supplies context and token for the coupon request
 * and shows the returned coupons or an error message.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.OrderCouponsInfo;
import com.cysarex.mvp.ContextHolder;

public class OrderCouponsContract {

    public interface View extends ContextHolder {

        void showCoupons(OrderCouponsInfo.DataBean data);

        void showError(String msg);

        String getToken();
    }

}
