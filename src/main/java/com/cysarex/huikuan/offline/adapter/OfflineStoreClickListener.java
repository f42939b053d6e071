/*
 * Handles a click on one store row by starting OfflineDetailActivity with the row's store key
 * under the "storeKey" extra.
 */
package com.cysarex.huikuan.offline.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.api.OfflineListInfo;
import com.cysarex.huikuan.offline.OfflineDetailActivity;

class OfflineStoreClickListener implements View.OnClickListener {

    final OfflineStoreAdapter adapter;
    final OfflineListInfo.DataBean.OfflineStoreBean store;

    OfflineStoreClickListener(OfflineStoreAdapter adapter, OfflineListInfo.DataBean.OfflineStoreBean store) {
        this.adapter = adapter;
        this.store = store;
    }

    @Override
    public void onClick(View v) {
        // The context is read from the adapter when the click happens rather than being stored in
        // this listener.
        adapter.mContext.startActivity(new Intent(adapter.mContext, OfflineDetailActivity.class)
                .putExtra("storeKey", store.storeKey));
    }
}
