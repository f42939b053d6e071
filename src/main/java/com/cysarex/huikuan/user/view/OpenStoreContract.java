/*
 * Declares the store form's view contract as a nested interface. The view supplies its context
 * through ContextHolder and a String user id, and it receives each lookup list along with the
 * form's outcome.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.mvp.ContextHolder;

import java.util.List;

/**
 * View for the store form. Banks, the province, city and district chain, and store types each
 * arrive through separate calls. showMessage carries text, onPicUploaded an uploaded url.
 */
public class OpenStoreContract {
    public interface OpenStoreView extends ContextHolder {
        /**
         * The id is a String. A Context subclass implementing this view would clash with the
         * hidden int getUserId() of Context, which is the method StripUserId removes from the
         * compile classpath.
         */
        String getUserId();
        void showBanks(BanksInfo.DataBean data);
        void showProvinces(List<Province> list);
        void showCities(CitiesInfo.DataBean cities);
        void showDistricts(DistrictsInfo.DataBean data);
        void showStoreTypes(StoreTypeInfo.DataBean data);
        void showMessage(String msg);
        void onPicUploaded(String url);
        void onSuccess();
    }
}
