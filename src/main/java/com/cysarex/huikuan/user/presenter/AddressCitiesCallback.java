/*
 * Relays the city list fetched by AddressEditPresenter.loadCities to that presenter's view.
 */
package com.cysarex.huikuan.user.presenter;

import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.base.ui.ResultCallback;

class AddressCitiesCallback extends ResultCallback<CitiesInfo> {
    final AddressEditPresenter presenter;

    AddressCitiesCallback(AddressEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CitiesInfo response) {
        // A null response or a failure in the view throws here. The exception is printed, not
        // rethrown, so the screen stays as it was.
        try {
            presenter.getView().showCities(response.data);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests are not passed on, so the view shows no error.
     */
    @Override
    public void onError(String err) {
    }
}
