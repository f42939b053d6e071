/*
 * Client calls for the user's shipping addresses: list, set default, delete, save, and a
 * shipping-model lookup. Each method posts form fields, always starting with the ticket, and
 * returns at once; the answer arrives later through the callback. LoadingCallback is built with
 * the caller's Context and a response class, and hands a parsed object of that class to onSuccess,
 * which forwards it unchanged to ResultCallback.onResult. Failures go to onError with the
 * exception's message after the base handler runs. Extending CommonHttp also gives this class the
 * bank and region lookups.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.huikuan.api.ResponseInfo;

import okhttp3.Call;
import okhttp3.Response;

public class AddressHttp extends CommonHttp {

    //获取收货地址列表
    public void getAddressList(Context context, String ticket, final ResultCallback<AddressListInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIUc/getShippingAddress")
                .params("ticket", ticket)
                .execute(new LoadingCallback<AddressListInfo>(context, AddressListInfo.class) {
                    @Override
                    public void onSuccess(AddressListInfo addressListInfo, Call call, Response response) {
                        // The whole AddressListInfo is delivered, not an inner list, so callers
                        // unwrap it themselves.
                        callback.onResult(addressListInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // super.onError runs first, so LoadingCallback's own failure handling
                        // happens before the caller hears of it; only the message text is passed
                        // on, and it may be null.
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Marks the address with the given id as default and hands back the server's ResponseInfo.
     */
    public void setDefaultAddress(Context context, String ticket, int id, final ResultCallback<ResponseInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIUc/setShippingAddrDefault")
                .params("ticket", ticket)
                .params("id", id)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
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
     * Deletes the address with the given id, using the same ticket-plus-id form as
     * setDefaultAddress on a different endpoint.
     */
    public void deleteAddress(Context context, String ticket, int id, final ResultCallback<ResponseInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIUc/delShippingAddress")
                .params("ticket", ticket)
                .params("id", id)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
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
     * Takes no Context and no callback, so nothing is reported to the caller: a successful body is
     * only written to the debug log, and failures are left to StringCallback's defaults.
     */
    public void getShippingModel(String ticket, int id) {
        OkHttpUtils.post("https://api.shop.example/APIUc/getShippingModel")
                .params("ticket", ticket)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.d("UserHttp", s);
                    }
                });
    }

    /**
     * Sends every address field as its own form parameter. The region is given both by name and by
     * id, matching the fields of AddressForOrder, so a caller holding one can pass its fields
     * straight through.
     */
    public void saveAddress(Context context, String ticket, int id, String address, String name, String tel, String province, String city, String district, int provinceId, int cityId, int districtId, final ResultCallback<ResponseInfo> callback) {
        OkHttpUtils.post("https://api.shop.example/APIUc/saveShippingAddr")
                .params("ticket", ticket)
                .params("id", id)
                .params("address", address)
                .params("name", name)
                .params("tel", tel)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("provinceId", provinceId)
                .params("cityId", cityId)
                .params("districtId", districtId)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());

                    }
                });
    }
}
