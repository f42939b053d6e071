/*
 * After a successful default change, it reloads the address list so the view shows the new
 * default.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class SetDefaultAddressCallback extends ResultCallback<ResponseInfo> {
    final AddressListPresenter presenter;

    SetDefaultAddressCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo response) {
        // This starts a fresh getAddressList request rather than updating the view directly.
        presenter.loadAddressList();
    }

    /**
     * A failed change leaves the list as it is.
     */
    @Override
    public void onError(String err) {
    }
}
