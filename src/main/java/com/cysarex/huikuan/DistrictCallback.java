/*
 * Last step of AddressManager's region lookup: replaces the district list with the response and
 * sets districtId from the first district whose name equals the stored district name.
 */
package com.cysarex.huikuan;

import android.text.TextUtils;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.DistrictsInfo;

class DistrictCallback extends ResultCallback<DistrictsInfo> {

    final AddressManager manager;
    DistrictCallback(AddressManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(DistrictsInfo obj) {
        manager.districts.clear();
        manager.districts.addAll(obj.data.districts);
        for (DistrictsInfo.DataBean.DistrictsBean d : manager.districts) {
            if (TextUtils.equals(d.district, manager.district)) {
                manager.districtId = d.id;
                break;
            }
        }
    }

    /**
     * Errors are dropped, leaving the district list and id as they were.
     */
    @Override
    public void onError(String message) {}
}
