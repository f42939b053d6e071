/*
 * Handles the saved address list. It loads the list for the view's user, and it can mark one
 * address as default or delete one. Both change calls use callbacks that run loadAddressList on
 * success, so the view is refreshed by a second request.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.source.AddressHttp;
import com.cysarex.huikuan.user.view.AddressListContract;
import com.cysarex.mvp.BasePresenter;

public class AddressListPresenter extends BasePresenter<AddressHttp, AddressListContract.AddressListView> {
    public void loadAddressList() {
        model.getAddressList(getView().getContext(), getView().getUserId(), new AddressListCallback(this));
    }

    /**
     * The view only sees the new default once the follow-up reload from SetDefaultAddressCallback
     * returns.
     */
    public void setDefaultAddress(int addressId) {
        model.setDefaultAddress(getView().getContext(), getView().getUserId(), addressId, new SetDefaultAddressCallback(this));
    }

    public void deleteAddress(int addressId) {
        model.deleteAddress(getView().getContext(), getView().getUserId(), addressId, new DeleteAddressCallback(this));
    }
}
