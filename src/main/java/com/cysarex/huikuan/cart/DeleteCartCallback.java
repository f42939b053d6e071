/*
 * Removes deleted cart items from the adapter once the server confirms the delete, then refreshes
 * the adapter's summary. An error is only logged.
 */
package com.cysarex.huikuan.cart;

import android.util.Log;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

import java.util.List;

class DeleteCartCallback extends ResultCallback<ResponseInfo> {

    final CartAdapter adapter;
    final List deletedProducts;

    DeleteCartCallback(CartAdapter cartAdapter, List deletedProducts) {
        this.adapter = cartAdapter;
        this.deletedProducts = deletedProducts;
    }

    @Override
    public void onResult(ResponseInfo result) {
        // Each entry is removed from the adapter's data by equality, and the list is redrawn after
        // every removal. The summary is recomputed once, after the loop.
        for (Object product : deletedProducts) {
            adapter.mData.remove(product);
            adapter.notifyDataSetChanged();
        }
        adapter.refreshSummary();
    }

    @Override
    public void onError(String error) {
        Log.d("DeleteCart", "" + error);
    }
}
