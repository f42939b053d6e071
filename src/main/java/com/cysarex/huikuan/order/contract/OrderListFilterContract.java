/*
 * Defines the view OrderListFilterPresenter drives: it gives the token for each page request and
 * receives one page of orders or an error.
 */
package com.cysarex.huikuan.order.contract;

import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.mvp.ContextHolder;

public class OrderListFilterContract {

    public interface View extends ContextHolder {

        void showOrderList(MyOrderListInfo.DataBean data);

        void showError(String msg);

        String getToken();

    }

}
