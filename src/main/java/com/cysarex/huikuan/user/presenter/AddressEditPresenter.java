/*
 * Drives the address edit screen. It loads the province, city and district lists through the
 * AddressHttp model, and each answer returns through its own callback to the view. Before saving,
 * it checks the form. Every request takes the Android context, and the save also takes the user
 * id, from the view.
 */
package com.cysarex.huikuan.user.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.utils.RegexUtils;
import com.cysarex.huikuan.data.source.AddressHttp;
import com.cysarex.huikuan.user.view.AddressEditContract;
import com.cysarex.mvp.BasePresenter;

public class AddressEditPresenter extends BasePresenter<AddressHttp, AddressEditContract.AddressEditView> {
    public void loadProvinces() {
        model.getProvinces(getView().getContext(), new AddressProvincesCallback(this));
    }

    public void loadCities(int provinceId) {
        model.getCitys(getView().getContext(), provinceId, new AddressCitiesCallback(this));
    }

    public void loadDistricts(int cityId) {
        model.getDistricts(getView().getContext(), cityId, new AddressDistrictsCallback(this));
    }

    public void saveAddress(int addressId, String address, String name, String tel,
                            String province, String city, String district, int provinceId,
                            int cityId, int districtId) {
        // The phone format is checked first, so a bad number reports that error even when other
        // fields are blank.
        if (!RegexUtils.isMobileExact(tel)) {
            getView().showError("手机号码不正确");
        } else if (provinceId == -1 || cityId == -1 || districtId == -1 || TextUtils.isEmpty(address) || TextUtils.isEmpty(name)) {
            getView().showError("请认真填写收货地址");
        } else {
            // The names and the ids are both sent, so the caller must keep each name matched to
            // its id.
            model.saveAddress(getView().getContext(), getView().getUserId(), addressId,
                    address, name, tel, province, city, district, provinceId,
                    cityId, districtId, new AddressSaveCallback(this));
        }
    }
}
