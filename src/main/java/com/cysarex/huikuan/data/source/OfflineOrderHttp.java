/*
 * Sends the three requests of an offline store order. Each is a form POST carrying the caller's
 * ticket and mid plus a store key, and returns the parsed OfflineStep1Info, OfflineStep2Info or
 * OfflineStep3Info through the ResultCallback. Each request stands alone: the class keeps no
 * state, so any sequencing between the steps is left to the caller. All three use LoadingCallback
 * with the caller's context and forward only the exception message on failure.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;

import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.mvp.BaseModel;
import com.cysarex.huikuan.api.OfflineStep1Info;
import com.cysarex.huikuan.api.OfflineStep2Info;
import com.cysarex.huikuan.api.OfflineStep3Info;

import okhttp3.Call;
import okhttp3.Response;

public class OfflineOrderHttp extends BaseModel {
    /**
     * Sends ticket, key and mid as given, with none of them checked for null or empty before
     * sending.
     */
    public void getStoreOrder(Context context, String ticket, String key, String mid, final ResultCallback<OfflineStep1Info> callback) {
        OkHttpUtils.post("https://wx.mall.example/APIUcOrder/getStoreOrder")
                .params("ticket", ticket)
                .params("key", key)
                .params("mid", mid)
                .execute(new LoadingCallback<OfflineStep1Info>(context, OfflineStep1Info.class) {
                    @Override
                    public void onSuccess(OfflineStep1Info responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Takes the same ticket, key and mid as getStoreOrder and adds the orderMoney amount.
     */
    public void setStoreOrder(Context context, String ticket, String key, String mid, double orderMoney, final ResultCallback<OfflineStep2Info> callback) {
        OkHttpUtils.post("https://wx.mall.example/APIUcOrder/setStoreOrder")
                .params("ticket", ticket)
                .params("key", key)
                .params("mid", mid)
                .params("orderMoney", orderMoney)
                .execute(new LoadingCallback<OfflineStep2Info>(context, OfflineStep2Info.class) {
                    @Override
                    public void onSuccess(OfflineStep2Info responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * @param storeKey  商家key
     * @param mid       信息key
     * @param orderMoney 实付款金额
     * @param useCash   使用小金库金额
     * @param payType   支付类型
     * @param orderno   订单编号
     */
    public void saveStoreOrder(Context context, String ticket, String storeKey, String mid, double orderMoney, double useCash, int payType, String orderno, final ResultCallback<OfflineStep3Info> callback) {
        // The store key is sent under storeKey here rather than key as in the two methods above,
        // and PayType and UseCash start with capitals. Form field names go out exactly as written,
        // so renaming them changes what the server receives.
        OkHttpUtils.post("https://wx.mall.example/APIUcOrder/saveStoreOrder")
                .params("ticket", ticket)
                .params("storeKey", storeKey)
                .params("mid", mid)
                .params("PayType", payType)
                .params("orderno", orderno)
                .params("UseCash", useCash)
                .params("orderMoney", orderMoney)
                .execute(new LoadingCallback<OfflineStep3Info>(context, OfflineStep3Info.class) {
                    @Override
                    public void onSuccess(OfflineStep3Info responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // The caller receives only the message text; the Response and Call are not
                        // passed on.
                        callback.onError(e.getMessage());
                    }
                });
    }
}
