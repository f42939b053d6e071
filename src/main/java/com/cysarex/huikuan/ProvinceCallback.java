/*
 * First step of AddressManager's region lookup: replaces the province list with the fetched
 * provinces, takes the first one whose name equals the stored province name, records its id and
 * requests that province's cities.
 */
package com.cysarex.huikuan;

import android.text.TextUtils;
import android.util.Log;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.data.Province;

import java.util.List;

class ProvinceCallback extends ResultCallback<List<Province>> {

    final AddressManager manager;

    ProvinceCallback(AddressManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(List<Province> obj) {
        manager.provinces.clear();
        manager.provinces.addAll(obj);
        // With no match, provinceId keeps its old value and the chain stops here.
        for (Province p : manager.provinces) {
            if (TextUtils.equals(p.province, manager.province)) {
                manager.provinceId = p.id;
                manager.loadCities(manager.provinceId);
                break;
            }
        }
    }

    @Override
    public void onError(String message) {
        Log.d("MallContent", "" + message);
    }
}
