/*
 * After a successful delete, it has AddressListPresenter reload the list so the view drops the
 * removed address.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.base.ui.ResultCallback;

class DeleteAddressCallback extends ResultCallback<ResponseInfo> {
    final AddressListPresenter presenter;

    DeleteAddressCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResponseInfo info) {
        // The deleted address disappears only when this second request returns.
        presenter.loadAddressList();
    }

    @Override
    public void onError(String err) {
    }
}
