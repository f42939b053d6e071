/*
 * Relays the district list fetched by AddressEditPresenter.loadDistricts to that presenter's view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.base.ui.ResultCallback;

class AddressDistrictsCallback extends ResultCallback<DistrictsInfo> {
    final AddressEditPresenter presenter;

    AddressDistrictsCallback(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(DistrictsInfo response) {
        // If response is null, reading data throws. That exception and any thrown by showDistricts
        // are printed, not rethrown.
        try {
            presenter.getView().showDistricts(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request leaves the view untouched, with no error message.
     */
    @Override
    public void onError(String err) {
    }
}
