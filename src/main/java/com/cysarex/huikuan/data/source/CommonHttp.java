/*
 * Shared lookups for the bank list and for the province, city and district lists used when picking
 * a region. Every lookup comes in two overloads that hit the same endpoint with the same fields.
 * One takes a Context and uses LoadingCallback; the other takes none and uses ApiCallback built
 * from the response class alone, for callers without a Context. Success forwards the parsed
 * response to ResultCallback.onResult, and failure forwards the exception message after the base
 * handler. The region lists chain: a province id selects cities, and a city id selects districts.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.mvp.BaseModel;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.api.ProvinceInfo;
import com.cysarex.huikuan.data.Province;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CommonHttp extends BaseModel {

    //获取银行列表
    public void getBanks(Context context, final ResultCallback<BanksInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getBanks")
                .execute(new LoadingCallback<BanksInfo>(context, BanksInfo.class) {
                    @Override
                    public void onSuccess(BanksInfo banksInfo, Call call, Response response) {
                        callback.onResult(banksInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only the message text reaches the caller; it may be null when the
                        // exception carries none.
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Context-free twin of the method above; only the callback base class differs, so results and
     * errors reach the caller the same way.
     */
    public void getBanks(final ResultCallback<BanksInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getBanks")
                .execute(new ApiCallback<BanksInfo>(BanksInfo.class) {
                    @Override
                    public void onSuccess(BanksInfo banksInfo, Call call, Response response) {
                        callback.onResult(banksInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base ApiCallback handler runs before the caller's onError, mirroring
                        // the LoadingCallback overloads.
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    //获取省份列表
    public void getProvinces(Context context, final ResultCallback<List<Province>> callback) {
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getProvinces")
                .execute(new LoadingCallback<ProvinceInfo>(context, ProvinceInfo.class) {
                    @Override
                    public void onSuccess(ProvinceInfo provinceInfo, Call call, Response response) {
                        callback.onResult(provinceInfo.data.provinces);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Logs the call, then behaves like the Context overload above without tying the request to a
     * Context.
     */
    public void getProvinces(final ResultCallback<List<Province>> callback) {
        Log.d("commontHttp", "getProvinces");
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getProvinces")
                .execute(new ApiCallback<ProvinceInfo>(ProvinceInfo.class) {
                    @Override
                    public void onSuccess(ProvinceInfo provinceInfo, Call call, Response response) {
                        callback.onResult(provinceInfo.data.provinces);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    //获取城市列表
    public void getCitys(Context context, int provinceId, final ResultCallback<CitiesInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getCitys")
                .params("provinceid", provinceId)
                .execute(new LoadingCallback<CitiesInfo>(context, CitiesInfo.class) {
                    @Override
                    public void onSuccess(CitiesInfo citiesInfo, Call call, Response response) {
                        callback.onResult(citiesInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Same request as the Context overload, logged first and run through ApiCallback.
     */
    public void getCitys(int provinceId, final ResultCallback<CitiesInfo> callback) {
        Log.d("commontHttp", "getCitys");
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getCitys")
                .params("provinceid", provinceId)
                .execute(new ApiCallback<CitiesInfo>(CitiesInfo.class) {
                    @Override
                    public void onSuccess(CitiesInfo citiesInfo, Call call, Response response) {
                        callback.onResult(citiesInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    //获取地区列表
    public void getDistricts(Context context, int cityId, final ResultCallback<DistrictsInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getDistricts")
                .params("cityid", cityId)
                .execute(new LoadingCallback<DistrictsInfo>(context, DistrictsInfo.class) {
                    @Override
                    public void onSuccess(DistrictsInfo districtsInfo, Call call, Response response) {
                        callback.onResult(districtsInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Same request as the Context overload above, logged first and run through ApiCallback.
     */
    public void getDistricts(int cityId, final ResultCallback<DistrictsInfo> callback) {
        Log.d("commontHttp", "getDistricts");
        OkHttpUtils.post("https://api.shop.example/APIBaseCommon/getDistricts")
                .params("cityid", cityId)
                .execute(new ApiCallback<DistrictsInfo>(DistrictsInfo.class) {
                    @Override
                    public void onSuccess(DistrictsInfo districtsInfo, Call call, Response response) {
                        callback.onResult(districtsInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }
}
