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

    /**
     * Cities are fetched per province and districts per city, so each list needs an id picked from
     * the one before.
     */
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

    public void saveStore(String shopName, String contactName, String contactPhone,
                           String contactEmail, int provinceId, int cityId, int districtId,
                           String address, String postcode, String bankAccount, String bankName,
                           int bankId, String bankBranch, String idCardNo, String licenseNo,
                           int storeTypeId, String storeImage, int payType, String bizCode,
                           String remark, int level, String license, int status) {
        // Only the licence is checked. An empty or null value stops the request and prompts the
        // user. Every other field is forwarded as it is.
        if (TextUtils.isEmpty(license)) {
            getView().showMessage("请上传营业执照");
        } else {
            model.saveStore(getView().getContext(), getView().getUserId(), shopName, contactName,
                    contactPhone, contactEmail, provinceId, cityId, districtId, address, postcode,
                    bankAccount, bankName, bankId, bankBranch, idCardNo, licenseNo, storeTypeId,
                    storeImage, payType, bizCode, remark, level, license, status, new SaveStoreCallback(this));
        }
    }

    /**
     * The uploaded file's path comes back through the view's onPicUploaded.
     */
    public void uploadPic(String key,String path) {
        model.uploadEvaluatePic(key,path, new UploadPicCallback(this));
    }


}
