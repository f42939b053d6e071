/*
 * Sends the store-opening requests to the server: fetching the opening agreement, listing store
 * types, uploading a picture, saving a new store and closing one. Each method builds a form POST
 * with OkHttpUtils and runs it asynchronously, so nothing is returned directly; the parsed result
 * or the error message goes to the caller's ResultCallback. Requests given a Context use
 * LoadingCallback, which takes that Context, and the others use ApiCallback. The methods share no
 * state, and saveStore sends its license as a plain string, so it does not depend on the picture
 * upload.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.utils.EncodeUtils;
import com.blankj.utilcode.utils.ImageUtils;
import com.lzy.okhttputils.OkHttpUtils;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OpenStoreAgreeInfo;
import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;
import com.cysarex.huikuan.api.UpLoadFileInfo;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @anchor 开店
 */
public class OpenStoreHttp extends CommonHttp {

    /**
     * @anchor 获取开店协议
     */
    public void getOpenStoreAgree(Context context, String ticket, final ResultCallback<OpenStoreAgreeInfo> callback) {
        // Posts only the ticket. The callback parses the response into OpenStoreAgreeInfo and
        // passes it to callback.onResult unchanged.
        OkHttpUtils.post("https://wx.store.example/APIUc/getOpenStoreAgreement").params("ticket", ticket).execute(new LoadingCallback<OpenStoreAgreeInfo>(context, OpenStoreAgreeInfo.class) {
            @Override
            public void onSuccess(OpenStoreAgreeInfo openStoreAgreeInfo, Call call, Response response) {
                callback.onResult(openStoreAgreeInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base class's error handling runs first. After that, only the exception
                // message reaches the caller, so the Call, the Response and the exception type are
                // not passed on.
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * @anchor 获取店铺类型
     */
    public void getStoreTypes(final ResultCallback<StoreTypeInfo> callback) {
        // Needs no ticket and no Context: the request carries no parameters, and ApiCallback is
        // built from the result class alone.
        OkHttpUtils.post("https://wx.store.example/APIUcBase/getStoreTypes").execute(new ApiCallback<StoreTypeInfo>(StoreTypeInfo.class) {
            @Override
            public void onSuccess(StoreTypeInfo storeTypeInfo, Call call, Response response) {
                callback.onResult(storeTypeInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * 上传图片文件到服务器
     */
    public void uploadEvaluatePic(String picPath, String mUid, final ResultCallback<UpLoadFileInfo> callback) {
        // Reading, compressing and Base64-encoding the picture all happen on the calling thread
        // before the request is queued. Any exception there, or while building the request, is
        // caught below and reported through callback.onError, and no request is sent.
        try {
            Bitmap bitmap = ImageUtils.getBitmap(new File(picPath));
            // The whole decoded bitmap is compressed to JPEG and then encoded as one Base64
            // string. The form field is therefore about four thirds of the JPEG byte count: a 300
            // KB JPEG becomes roughly 400 KB of text.
            byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG);
            String base64 = EncodeUtils.base64Encode2String(bytes);

            OkHttpUtils.post("https://image.store.example/APIBaseCommon/UploadFile")
                    .params("base64FileByte", base64)
                    .params("uid", mUid)
                    .params("type", "S")
                    .execute(new ApiCallback<UpLoadFileInfo>(UpLoadFileInfo.class) {
                        @Override
                        public void onSuccess(UpLoadFileInfo upLoadFileInfo, Call call, Response response) {
                            callback.onResult(upLoadFileInfo);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            callback.onError(e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }

    /**
     * 保存店铺
     *
     * @param storeDesc    店铺简介
     * @param storeType    店铺分类Id
     * @param license      营业执照
     * @param saleType     允许销售
     */
    public void saveStore(Context context, String ticket, String storeName, String linkMan, String mobile, String tel, int provinceId, int
            cityId, int districtId, String province,
                          String city, String district, String addr, int bankId, String bankName, String bankAccount, String
                                  bankUserName, int bankProvinceId, String
                                  bankProvince, int bankCityId, String bankCity, String storeDesc, int storeType, String license, int
                                  saleType,
                          final ResultCallback<ResponseInfo> callback) {
        // Every argument is sent as a form field of the same name, and the int ids go through the
        // numeric params overloads. Many neighbouring parameters share the type String or int, so
        // a caller that swaps two of them still compiles and sends the values under the wrong
        // fields.
        OkHttpUtils.post("https://wx.store.example/APIUc/openStore")
                .params("ticket", ticket)
                .params("storeName", storeName)
                .params("linkMan", linkMan)
                .params("mobile", mobile)
                .params("tel", tel)
                .params("provinceId", provinceId)
                .params("cityId", cityId)
                .params("districtId", districtId)
                .params("province", province)
                .params("city", city)
                .params("district", district)
                .params("addr", addr)
                .params("bankId", bankId)
                .params("bankName", bankName)
                .params("bankAccount", bankAccount)
                .params("bankUserName", bankUserName)
                .params("bankProvinceId", bankProvinceId)
                .params("bankProvince", bankProvince)
                .params("bankCityId", bankCityId)
                .params("bankCity", bankCity)
                .params("storeDesc", storeDesc)
                .params("storeType", storeType)
                .params("license", license)
                .params("saleType", saleType)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo resultInfo, Call call, Response response) {
                        callback.onResult(resultInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * @param mid         用户信息id
     * @param account     登录账号
     * @param pwd         登录密码
     * @param closeReason 关闭原因
     * @anchor 关闭店铺
     */
    public void closeStore(Context context, String ticket, String mid, String account, String pwd, String closeReason, final ResultCallback<ResponseInfo> callback) {
        // Each value is joined with an empty string, so a null argument is sent as the text null
        // rather than being left out.
        OkHttpUtils.post("https://wx.store.example/APIUc/closeStore")
                .params("ticket", ticket + "")
                .params("mid", mid + "")
                .params("account", account + "")
                .params("pwd", pwd + "")
                .params("closeReason", closeReason + "")
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo closeStoreInfo, Call call, Response response) {
                        callback.onResult(closeStoreInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

}
