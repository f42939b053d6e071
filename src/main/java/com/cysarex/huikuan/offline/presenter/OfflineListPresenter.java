/*
 * Loads pages of offline stores and the store type list through the store data source. Each
 * request gets its own callback, which sends results to the matching view method; failures from
 * both requests go to the same showError.
 */
package com.cysarex.huikuan.offline.presenter;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OffLineHttp;
import com.cysarex.huikuan.offline.contract.OfflineListContract;

public class OfflineListPresenter extends BasePresenter<OffLineHttp, OfflineListContract.OfflineListView> {

    /**
     * Fixed page size sent with every store request, so a call with pageNum 3 asks for page 3 of
     * 10-store pages.
     */
    private final int pageSize = 10;

    public void loadStores(int pageNum, String typeId, String keyword, String districtId, String sortType) {
        model.getOffLineStores(getView().getContext(), pageNum, pageSize, typeId, keyword,
                districtId, sortType, new OfflineListCallback(this));
    }

    public void loadStoreTypes() {
        model.getStoreTypes(getView().getContext(), new StoreTypeCallback(this));
    }

}
