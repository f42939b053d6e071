/*
 * Runs the withdrawal screen. It loads banks, provinces and cities through the WithdrawHttp model,
 * fetches the profile through a separate UserHttp, and validates the form before sending the
 * withdrawal. Each request reports to the WithdrawView through its own callback.
 */
package com.cysarex.huikuan.user.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.utils.RegexUtils;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.data.source.WithdrawHttp;
import com.cysarex.huikuan.user.view.WithdrawContract;
import com.cysarex.mvp.BasePresenter;

public class WithdrawPresenter extends BasePresenter<WithdrawHttp, WithdrawContract.WithdrawView> {
    public void loadBanks() {
        model.getBanks(getView().getContext(), new BanksCallback(this));
    }

    public void loadProvinces() {
        model.getProvinces(getView().getContext(), new WithdrawProvincesCallback(this));
    }

    /**
     * The city list must be reloaded whenever the picked province changes, because cities are
     * fetched per province id.
     */
    public void loadCities(int provinceId) {
        model.getCitys(getView().getContext(), provinceId, new WithdrawCitiesCallback(this));
    }

    public void submitWithdraw(String price, String realName, String tel, int bankId,
                               String bankName, String account, String bankUserName,
                               int provinceId, String provinceName, int cityId, String cityName) {
        Log.d("submit", "realName:" + realName + "\ntel:" + tel + "\nbankName:" + bankName
                + "\nbankProvinceName:" + provinceName + "\nbankCityName:" + cityName);
        // The checks run in order, and only the first one that fails is reported. The phone format
        // is checked before the empty fields.
        if (!RegexUtils.isMobileExact(tel)) {
            getView().showError("手机格式不正确");
        } else if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(tel)
                || TextUtils.isEmpty(account) || TextUtils.isEmpty(bankUserName)) {
            getView().showError("请完善信息");
        } else if (bankId == 0 || provinceId == 0 || cityId == 0) {
            getView().showError("请完善信息");
        }else {
            try {
                // The amount arrives as text. For example, "12.5" becomes 12.5, while "abc" or
                // null throws and falls to the catch below.
                double money = Double.parseDouble(price);
                model.withdraw(getView().getContext(), getView().getUserId(), money, realName, tel,
                        bankId, bankName, account, bankUserName, provinceId, provinceName, cityId,
                        cityName, new WithdrawCallback(this));
            }catch (Exception e) {
                e.printStackTrace();
                getView().showError("提现金额有误");
            }
        }
    }

    public void loadUserInfo() {
        // The profile comes from a new UserHttp rather than from model. It reaches showPersonInfo
        // through WithdrawUserInfoCallback.
        new UserHttp().getUserInfo(getView().getContext(), getView().getUserId(), new WithdrawUserInfoCallback(this));
    }
}
