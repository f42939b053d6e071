/*
 * Loads an order's refund data and submits refunds, reading the context and user id from the view
 * at call time. Replies reach the view through RefundCallback and RefundSubmitCallback.
 */
package com.cysarex.huikuan.goods.presenter;

import android.text.TextUtils;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OrderHttp;
import com.cysarex.huikuan.goods.contract.RefundContract;

public class RefundPresenter extends BasePresenter<OrderHttp, RefundContract.RefundView> {

    /**
     * 加载退款数据
     */
    public void loadRefundData(String orderId) {
        model.getRefundData(getView().getContext(), getView().getUserId(), orderId,
                new RefundCallback(this));
    }

    /**
     * 提交退货数据
     */
    public void submitRefund(String orderId, String reason, String amountStr) {
        // If any field is null or empty, the method returns silently, with no request and no
        // message to the view.
        if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(reason)
                || TextUtils.isEmpty(amountStr))
            return;
        try {
            // "12.50" sends 12.5; "abc" throws, is caught and logged, and nothing is sent.
            double amount = Double.parseDouble(amountStr);
            model.refundSubmit(getView().getContext(), getView().getUserId(), orderId, reason, amount,
                    new RefundSubmitCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
