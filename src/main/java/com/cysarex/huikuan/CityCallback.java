/*
 * Second step of AddressManager's region lookup: replaces the manager's city list with the
 * response, finds the first city whose name equals the stored city name, records its id and
 * requests that city's districts.
 */
package com.cysarex.huikuan;

import android.text.TextUtils;
import android.util.Log;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CitiesInfo;

class CityCallback extends ResultCallback<CitiesInfo> {

    final AddressManager manager;

    CityCallback(AddressManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(CitiesInfo obj) {
        // Clearing first makes each response replace the list instead of appending to it; with no
        // match, cityId keeps its earlier value and no district request is made.
        manager.cities.clear();
        manager.cities.addAll(obj.data.citys);
        for (CitiesInfo.DataBean.CitysBean c : manager.cities) {
            if (TextUtils.equals(c.city, manager.city)) {
                manager.cityId = c.id;
                manager.loadDistricts(manager.cityId);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        Log.d("MallContent", "" + message);
    }
}
