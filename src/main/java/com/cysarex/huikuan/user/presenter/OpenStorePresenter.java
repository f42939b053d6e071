/*
 * Each public method starts one OpenStoreHttp request and hands it a new callback bound to this
 * presenter; that callback later reaches the view through getView(). The presenter has no fields
 * of its own, so the calls share no state here. Each reply is routed by the type of its callback,
 * with one callback class each for provinces, cities, districts, banks, store types, the save and
 * the upload.
 */
package com.cysarex.huikuan.user.presenter;

import android.text.TextUtils;

import com.cysarex.mvp.BasePresenter;
import com.cysarex.huikuan.data.source.OpenStoreHttp;
import com.cysarex.huikuan.user.view.OpenStoreContract;

/**
 * Loads the lookup lists for the store form and submits it. Every result goes to the
 * OpenStoreView.
 */
public class OpenStorePresenter extends BasePresenter<OpenStoreHttp, OpenStoreContract.OpenStoreView> {

    public void loadProvinces() {
        model.getProvinces(new ProvincesCallback(this));
    }

    public void loadCities(int provinceId) {
        model.getCitys(provinceId, new CitiesCallback(this));
    }

    public void loadDistricts(int cityId) {
        model.getDistricts(cityId, new DistrictsCallback(this));
    }

    public void loadBanks() {
        model.getBanks(new OpenStoreBanksCallback(this));
    }

    public void loadStoreTypes() {
        model.getStoreTypes(new StoreTypesCallback(this));
    }

    public void saveStore(String storeName, String linkMan, String mobile,
                          String tel, int provinceId, int cityId, int districtId,
                          String province, String city, String district, String addr,
                          int bankId, String bankName, String bankAccount, String bankUserName,
                          int bankProvinceId, String bankProvince, int bankCityId, String bankCity,
                          String storeDesc, int storeType, String license, int saleType) {
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the user
        // is asked to upload a business license and no request is sent.
        if (TextUtils.isEmpty(license)) {
            getView().showMessage("请上传营业执照");
        } else {
            // No other field is checked here; the context and user id are read from the view at
            // submit time and are followed by the arguments in their declared order.
            model.saveStore(getView().getContext(), getView().getUserId(), storeName, linkMan,
                    mobile, tel, provinceId, cityId, districtId, province, city,
                    district, addr, bankId, bankName, bankAccount, bankUserName, bankProvinceId,
                    bankProvince, bankCityId, bankCity, storeDesc, storeType, license, saleType, new SaveStoreCallback(this));
        }
    }

    /**
     * The uploaded file's path comes back through the view's onPicUploaded.
     */
    public void uploadPic(String key,String path) {
        model.uploadEvaluatePic(key,path, new UploadPicCallback(this));
    }


}
