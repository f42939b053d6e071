/*
 * The refund screen receives loaded refund data, a submit success notice, or an error text. It
 * also supplies the user id that refund requests send.
 */
package com.cysarex.huikuan.goods.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.RefundGoodsInfo;

public class RefundContract {
    public interface RefundView extends ContextHolder {

        /**
         * 商品退款数据
         */
        void showRefundData(RefundGoodsInfo.DataBean refundData);

        /**
         * 退货提交结果
         */
        void onRefundSubmitted();

        String getUserId();
        void showError(String error);
    }


}
