/*
 * Defines everything WithdrawPresenter and its callbacks need from the withdrawal screen: user id,
 * bank, province and city lists, profile display, and success and error reporting.
 */
package com.cysarex.huikuan.user.view;

import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.mvp.ContextHolder;

import java.util.List;

public class WithdrawContract {
    public interface WithdrawView extends ContextHolder {
        String getUserId();
        void showBanks(BanksInfo.DataBean data);
        /**
         * Takes a plain list, while banks and cities arrive as data beans.
         */
        void showProvinces(List<Province> list);
        void showCities(CitiesInfo.DataBean cities);
        /**
         * This receives both the presenter's own validation messages and server error text.
         */
        void showError(String err);
        void onSuccess();
        void showPersonInfo(UserInfo.DataBean.PersonInfoBean info);
    }
}
