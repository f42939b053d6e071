/*
 * Declares what the cart view must provide: showing the product list, ending the refresh
 * animation, supplying the login ticket and, through ContextHolder, a context.
 */
package com.cysarex.huikuan.cart;

import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.mvp.ContextHolder;

import java.util.List;

public class CartContract {
    public interface CartView extends ContextHolder {
        void showCartList(List<CartListInfo.DataBean.ProductsBean> products);

        void stopRefresh();

        String getTicket();
    }

}
