/*
 * Defines what AddressEditPresenter and its callbacks need from the address screen: a user id,
 * list display for each region level, save confirmation and error display.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.mvp.ContextHolder;

import java.util.List;

/**
 * A holder class with no members of its own, used only to group the view interface.
 */
public class AddressEditContract {
    public interface AddressEditView extends ContextHolder {
        /**
         * This is sent with every save request.
         */
        String getUserId();
        void showProvinces(List<Province> list);
        /**
         * Takes the data bean from the cities response, not a plain list.
         */
        void showCities(CitiesInfo.DataBean list);
        void showDistricts(DistrictsInfo.DataBean list);
        void onSaveSuccess();
        void showError(String err);
    }
}
