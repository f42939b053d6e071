/*
 * Forwards the province list from AddressEditPresenter.loadProvinces to the view. The response is
 * the list itself, with no data wrapper.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.data.Province;
import com.cysarex.base.ui.ResultCallback;

import java.util.List;

class AddressProvincesCallback extends ResultCallback<List<Province>> {
    final AddressEditPresenter presenter;

    AddressProvincesCallback(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(List<Province> response) {
        try {
            // A null list is passed through as is. Exceptions raised by the view are printed and
            // not rethrown.
            presenter.getView().showProvinces(response);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed province request shows nothing.
     */
    @Override
    public void onError(String err) {
    }
}
