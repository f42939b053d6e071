/*
 * Declares the store list screen's side of the contract: a context, plus separate methods for a
 * page of stores, the store type list and an error message.
 */
package com.cysarex.huikuan.offline.contract;

import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.api.OfflineListInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;

public class OfflineListContract {

    public interface OfflineListView extends ContextHolder {

        void showStores(OfflineListInfo.DataBean data);

        void showError(String message);

        void showStoreTypeList(StoreTypeInfo.DataBean data);
    }

}
