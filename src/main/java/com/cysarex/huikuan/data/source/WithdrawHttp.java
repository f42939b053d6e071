/*
 * Submits a cash withdrawal as one form request: the ticket, the amount, the payee's name and
 * phone, and the bank account with its province and city. The parsed ResponseInfo or the error
 * message goes to the caller's ResultCallback. LoadingCallback receives the Context, and the
 * method returns before the server answers.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;

import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.ResponseInfo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 提现
 *
 */
public class WithdrawHttp extends CommonHttp {

    /**
     * 用户提现
     */
    public void withdraw(Context context, String ticket, double money, String realName, String tel, int bankId, String bankName, String
            account, String bankUserName, int bankProvinceId, String bankProvinceName, int bankCityId, String bankCityName, final ResultCallback<ResponseInfo> callback) {
        // Form field names must match the server's names exactly. Here they are bankProvinceName
        // and bankCityName, which differ from the bankProvince and bankCity keys used when a store
        // is saved.
        OkHttpUtils.post("https://wx.store.example/APIUc/drawCash")
                .params("ticket", ticket)
                .params("money", money)
                .params("realName", realName)
                .params("tel", tel)
                .params("bankId", bankId)
                .params("bankName", bankName)
                .params("account", account)
                .params("bankUserName", bankUserName)
                .params("bankProvinceId", bankProvinceId)
                .params("bankProvinceName", bankProvinceName)
                .params("bankCityId", bankCityId)
                .params("bankCityName", bankCityName)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo withDrawInfo, Call call, Response response) {
                        callback.onResult(withDrawInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }


}
