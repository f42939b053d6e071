/*
 * Asks the store data source for one store's detail, using the view's context and the given key;
 * OfflineDetailCallback carries the answer back to the view.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OffLineHttp;
import com.cysarex.huikuan.offline.contract.OfflineDetailContract;

public class OfflineDetailPresenter extends BasePresenter<OffLineHttp, OfflineDetailContract.OfflineDetailView> {

    public void loadDetail(String storeKey) {
        model.getOfflineDetail(getView().getContext(), storeKey, new OfflineDetailCallback(this));
    }

}
