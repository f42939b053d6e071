/*
 * Fills an OrderDetailActivity from an OrderDetailInfo result: header and footer bind the same
 * data, the goods list is rebuilt and the adapter notified. Errors become a toast.
 */
package com.cysarex.huikuan.order;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OrderDetailInfo;

class OrderDetailCallback extends ResultCallback<OrderDetailInfo> {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(OrderDetailInfo result) {
        if (result.data != null) {
            activity.header.bindOrderHeader(result.data);
            activity.footer.bindPriceAndDate(result.data);
            // Clearing first drops rows from any earlier result. A null dtorderdetail leaves the
            // list empty.
            activity.goods.clear();
            if (result.data.dtorderdetail != null) {
                activity.goods.addAll(result.data.dtorderdetail);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message) {
        activity.showToast(message);
    }
}
