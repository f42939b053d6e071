/*
 * Passes the address list fetched by AddressListPresenter to its view, including the reloads that
 * follow a delete or a default change.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.base.ui.ResultCallback;

class AddressListCallback extends ResultCallback<AddressListInfo> {
    final AddressListPresenter presenter;

    AddressListCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressListInfo response) {
        // A null response throws on data. That exception, like any from showAddressList, is
        // printed and not rethrown.
        try {
            presenter.getView().showAddressList(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the view keeps whatever list it last showed.
     */
    @Override
    public void onError(String err) {
    }
}
