/*
 * Wraps the shop's cart, order, payment, refund and review HTTP endpoints as asynchronous POST
 * requests made through OkHttpUtils. Each public method sends the caller's ticket plus its own
 * named parameters to one endpoint, and gives the response to a LoadingCallback or an ApiCallback,
 * which turns the body into the given info class. The parsed object goes to the caller's
 * ResultCallback.onResult; on failure the base callback's onError runs first, then the exception
 * message goes to ResultCallback.onError. The class holds no fields, so the methods share no state
 * and the code imposes no call order; each key such as mainOrderKey or orderDetailKey is sent
 * exactly as the caller passes it.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.utils.EncodeUtils;
import com.blankj.utilcode.utils.ImageUtils;
import com.google.gson.Gson;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.mvp.BaseModel;
import com.cysarex.base.net.ApiCallback;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.CartListInfo;
import com.cysarex.huikuan.api.CashPayInfo;
import com.cysarex.huikuan.api.CheckStockInfo;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.api.CreateNoPayOrderPayInfo;
import com.cysarex.huikuan.api.CreateOrderInfo;
import com.cysarex.huikuan.api.CreateOrderPayInfo;
import com.cysarex.huikuan.api.MyOrderListInfo;
import com.cysarex.huikuan.api.NoPayOrderInfo;
import com.cysarex.huikuan.api.OrderCouponsInfo;
import com.cysarex.huikuan.api.OrderDetailInfo;
import com.cysarex.huikuan.api.OrderReturnInfo;
import com.cysarex.huikuan.api.RefundGoodsInfo;
import com.cysarex.huikuan.api.RefundOrderInfo;
import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.huikuan.api.UpLoadFileInfo;
import com.cysarex.huikuan.api.WxPayInfo;
import com.cysarex.huikuan.data.AddressForOrder;
import com.cysarex.huikuan.data.SaveMoneyForOrder;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stateless data source extending BaseModel. Methods that take a Context build a LoadingCallback
 * with it, while those without one use ApiCallback, so the choice of overload decides which base
 * callback handles the response. Parameter names differ between endpoints (curKey vs strCurKey,
 * orderkey vs orderKey, shopkey vs shopKey) and must be kept exactly as written here.
 */
public class OrderHttp extends BaseModel {

    /**
     * Fetches the cart for the ticket holder. Only the ticket is posted, and the parsed
     * CartListInfo is passed on unchanged.
     */
    public void getCartList(Context context, String ticket, final ResultCallback<CartListInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/myCart")
                .params("ticket", ticket)
                .execute(new LoadingCallback<CartListInfo>(context, CartListInfo.class) {
                    @Override
                    public void onSuccess(CartListInfo resultInfo, Call call, Response response) {
                        callback.onResult(resultInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // The base onError runs before the caller hears of the failure, so any
                        // handling it does happens first. The caller gets only e.getMessage(),
                        // which can be null for exceptions that carry no message.
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Removes cart entries identified by strCurKey. The key string is sent unchanged; this code
     * does not split or check it.
     */
    public void deleteMyCart(Context context, String ticket, String strCurKey, final ResultCallback<ResponseInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/deleteMyCart")
                .params("ticket", ticket)
                .params("strCurKey", strCurKey)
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
     * Posts the selected cart selection (selId) to the "orders" endpoint and returns a
     * ConfirmOrderInfo. This is not the method that posts to the confirmOrder endpoint; deliver
     * does that.
     */
    public void confirmOrder(Context context, String ticket, String selId, final ResultCallback<ConfirmOrderInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/orders")
                .params("ticket", ticket)
                .params("selId", selId)
                .execute(new LoadingCallback<ConfirmOrderInfo>(context, ConfirmOrderInfo.class) {
                    @Override
                    public void onSuccess(ConfirmOrderInfo resultInfo, Call call, Response response) {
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
     * Lists unpaid orders for the ticket. It uses ApiCallback, so no Context is needed and no
     * context-bound callback is involved.
     */
    public void getNoPayOrder(String ticket, final ResultCallback<NoPayOrderInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/getNoPayOrderList")
                .params("ticket", ticket)
                .execute(new ApiCallback<NoPayOrderInfo>(NoPayOrderInfo.class) {
                    @Override
                    public void onSuccess(NoPayOrderInfo resultInfo, Call call, Response response) {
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
     * Lists refund orders for the ticket, with the same context-free ApiCallback flow as
     * getNoPayOrder.
     */
    public void getRefundOrder(String ticket, final ResultCallback<RefundOrderInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/getRefundOrderList")
                .params("ticket", ticket)
                .execute(new ApiCallback<RefundOrderInfo>(RefundOrderInfo.class) {
                    @Override
                    public void onSuccess(RefundOrderInfo resultInfo, Call call, Response response) {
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
     * Requests the order list filtered by the integer type, which is passed through as a form
     * parameter; this code defines no set of valid values.
     */
    public void getOrderList(String ticket, int type, final ResultCallback<MyOrderListInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/getOrderList")
                .params("ticket", ticket)
                .params("type", type)
                .execute(new ApiCallback<MyOrderListInfo>(MyOrderListInfo.class) {
                    @Override
                    public void onSuccess(MyOrderListInfo resultInfo, Call call, Response response) {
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
     * Changes the quantity of one cart entry. num is a String and is forwarded without parsing or
     * range checks, so a value such as "0" or "-1" reaches the server as-is.
     */
    public void modifyCartNUm(Context context, String ticket, String curKey, String num, final ResultCallback<ResponseInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/updateCatNum")
                .params("ticket", ticket)
                .params("curKey", curKey)
                .params("num", num)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
                        callback.onResult(responseInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Concatenating with "" turns a null message into the text "null", so the
                        // log call always receives a non-null string.
                        Log.d("modifyNum", "" + e.getMessage());
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Asks the server to check stock for the selection selId and returns CheckStockInfo. It uses
     * ApiCallback, so it runs without a Context.
     */
    public void adjustShopStockExcude(String ticket, String selId, final ResultCallback<CheckStockInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/adjustShopStockExcude")
                .params("ticket", ticket)
                .params("selId", selId)
                .execute(new ApiCallback<CheckStockInfo>(CheckStockInfo.class) {
                    @Override
                    public void onSuccess(CheckStockInfo checkStockInfo, Call call, Response response) {
                        callback.onResult(checkStockInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Creates an order from the selection selId with a buyer message and an integer pay type. The
     * savings and address objects are not sent field by field. Each is serialised with its own
     * Gson instance into one JSON string field, "savemoney" and "userdetail" respectively. A null
     * object becomes the JSON text "null", because Gson serialises null that way.
     */
    public void createOrder(Context context, String ticket, String selId, String hMessage, int hPayType, SaveMoneyForOrder saveMoney, AddressForOrder address, final ResultCallback<CreateOrderInfo> callback) {
        OkHttpUtils
                .post("https://wx.shop.example/APIUcOrder/AddOrders")
                .params("ticket", ticket)
                .params("selId", selId)
                .params("hMessage", hMessage)
                .params("hPayType", hPayType)
                .params("savemoney", new Gson().toJson(saveMoney))
                .params("userdetail", new Gson().toJson(address))
                .execute(new LoadingCallback<CreateOrderInfo>(context, CreateOrderInfo.class) {
                    @Override
                    public void onSuccess(CreateOrderInfo createOrderInfo, Call call, Response response) {
                        callback.onResult(createOrderInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Despite its name, this posts to the cashPay endpoint and returns CreateOrderPayInfo for
     * mainOrderKey. The actual cash payment request is made by cashPay, which posts to cashPayExe.
     */
    public void getOrderData(Context context,String ticket,String mainOrderKey,final ResultCallback<CreateOrderPayInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/cashPay")
                .params("ticket",ticket)
                .params("mainOrderKey",mainOrderKey)
                .execute(new LoadingCallback<CreateOrderPayInfo>(context, CreateOrderPayInfo.class) {
                    @Override
                    public void onSuccess(CreateOrderPayInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Fetches pay-type data for an existing unpaid order identified by mainOrderKey, parsed into
     * CreateNoPayOrderPayInfo.
     */
    public void getNoPayOrderData(Context context,String ticket,String mainOrderKey,final ResultCallback<CreateNoPayOrderPayInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/payType")
                .params("ticket",ticket)
                .params("mainOrderKey",mainOrderKey)
                .execute(new LoadingCallback<CreateNoPayOrderPayInfo>(context, CreateNoPayOrderPayInfo.class) {
                    @Override
                    public void onSuccess(CreateNoPayOrderPayInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Posts mainOrderKey to checkLimitOrder and parses the reply as CashPayInfo. The onSuccess
     * parameter is named checkStockInfo, but its type is CashPayInfo. There is no Context, so
     * ApiCallback handles the response.
     */
    public void checkLimitOrder(String ticket,String mainOrderKey,final ResultCallback<CashPayInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/checkLimitOrder")
                .params("ticket",ticket)
                .params("mainOrderKey",mainOrderKey)
                .execute(new ApiCallback<CashPayInfo>(CashPayInfo.class) {
                    @Override
                    public void onSuccess(CashPayInfo checkStockInfo, Call call, Response response) {
                        callback.onResult(checkStockInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Requests payment info for an unpaid order via the Pay endpoint. The result type is
     * CreateOrderInfo, the same type createOrder returns, so callers can handle both through one
     * path.
     */
    public void noPayOrderCreatePayInfo(Context context,String ticket,String mainOrderKey,final ResultCallback<CreateOrderInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/Pay")
                .params("ticket",ticket)
                .params("mainOrderKey",mainOrderKey)
                .execute(new LoadingCallback<CreateOrderInfo>(context,CreateOrderInfo.class){
                    @Override
                    public void onSuccess(CreateOrderInfo createOrderInfo, Call call, Response response) {
                        callback.onResult(createOrderInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }


    /**
     * Cancels an order by posting mainOrderKey to the deleteOrder endpoint. Only a generic
     * ResponseInfo comes back.
     */
    public void cancelOrder(Context context,String ticket,String mainOrderKey,final ResultCallback<ResponseInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/deleteOrder")
                .params("ticket",ticket)
                .params("mainOrderKey",mainOrderKey)
                .execute(new LoadingCallback<ResponseInfo>(context,ResponseInfo.class){
                    @Override
                    public void onSuccess(ResponseInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Posts the key to the confirmOrder endpoint under the lowercase name "orderkey". This is a
     * single order key, not the mainOrderKey used by the payment calls.
     */
    public void deliver(Context context,String ticket,String orderKey,final ResultCallback<ResponseInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/confirmOrder")
                .params("ticket",ticket)
                .params("orderkey",orderKey)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Requests the coupons usable for an order. The integer type and the double orderMoney are
     * sent as form parameters; no rounding or formatting is applied here before the library
     * converts them.
     */
    public void getOrderCoupons(Context context,String ticket,int type,double orderMoney,final ResultCallback<OrderCouponsInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/getOrderCoupon")
                .params("ticket",ticket)
                .params("type",type)
                .params("orderMoney",orderMoney)
                .execute(new LoadingCallback<OrderCouponsInfo>(context, OrderCouponsInfo.class) {
                    @Override
                    public void onSuccess(OrderCouponsInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Fetches refund details for key. Unlike every other call in this class, the path is under
     * APIUc rather than APIUcOrder.
     */
    public void getOrderReturnDetail(Context context,String ticket,String key,final ResultCallback<OrderReturnInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUc/backMoneyOrderList")
                .params("ticket",ticket)
                .params("key",key)
                .execute(new LoadingCallback<OrderReturnInfo>(context, OrderReturnInfo.class) {
                    @Override
                    public void onSuccess(OrderReturnInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Submits a review with text and three integer ratings (shop, logistics, serve) for one order
     * line. The request is kept in a variable rather than chained straight to execute, so a
     * variable number of image fields can be added first.
     */
    public void evaluateGoods(Context context,String ticket, String orderKey, String orderDetailKey, String shopKey, String txt, int shop, int logistics, int serve, List<String> imgUrls, final ResultCallback<ResponseInfo> callback) {
        PostRequest request = OkHttpUtils.post("https://wx.shop.example/APIUcOrder/pingjia")
                .params("ticket",ticket)
                .params("orderKey", orderKey)
                .params("orderDetailKey", orderDetailKey)
                .params("txt",txt)
                .params("shopkey",shopKey)
                .params("shop", shop)
                .params("logistics", logistics)
                .params("serve", serve);
        // A null list and an empty list have the same effect: no image fields are sent. For a list
        // ["a", "b"], the request gains imgUrl1=a and imgUrl2=b; this code places no cap on the
        // count.
        if (imgUrls!=null){
            // images are sent as imgUrl1, imgUrl2, ...
            for (int i = 0,size = imgUrls.size();i<size;i++){
                request.params("imgUrl"+(i+1),imgUrls.get(i));
            }
        }
        // execute is called only after every image field has been added, so all of them go out in
        // this single request.
        request.execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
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
     * Loads the refund form data for one order line (orderDetailKey), parsed as RefundGoodsInfo.
     */
    public void getRefundData(Context context,String ticket,String orderDetailKey,final ResultCallback<RefundGoodsInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/shopRefund")
                .params("ticket",ticket)
                .params("orderDetailKey",orderDetailKey)
                .execute(new LoadingCallback<RefundGoodsInfo>(context, RefundGoodsInfo.class) {
                    @Override
                    public void onSuccess(RefundGoodsInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Submits a refund request for one order line with a reason text and a double amount. No
     * checks on the amount are made here, so zero or negative values are posted unchanged.
     */
    public void refundSubmit(Context context,String ticket,String orderDetailKey,String content,double money,final ResultCallback<ResponseInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/saveShopRefund")
                .params("ticket",ticket)
                .params("orderDetailKey",orderDetailKey)
                .params("content",content)
                .params("money",money)
                .execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                    @Override
                    public void onSuccess(ResponseInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Uploads one image file to the separate image host. The file is decoded to a Bitmap,
     * re-encoded as JPEG bytes and sent as a Base64 string field, together with uid and the fixed
     * type "S". Base64 uses four characters per three bytes, so a 300 KB JPEG becomes roughly 400
     * KB of request text, all held in memory. There is no Context, so ApiCallback handles the
     * response.
     */
    public void uploadEvaluatePic(String filePath, String uid, final ResultCallback<UpLoadFileInfo> callback) {
        try {
            // The bitmap is decoded from the path given by the caller. Decoding or encoding
            // failures inside this try block end up in the catch below instead of escaping to the
            // caller.
            Bitmap bitmap = ImageUtils.getBitmap(new File(filePath));
            // The image is always recompressed to JPEG here, whatever the source file's format.
            String base64String = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG));
            OkHttpUtils
                    .post("https://image.shop.example/APIBaseCommon/UploadFile")
                    .params("base64FileByte", base64String)
                    .params("uid", uid)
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
            // The caller hears of every failure through callback.onError: local exceptions via
            // this catch, and network or parse errors via the ApiCallback. Errors raised later by
            // the asynchronous request do not pass through this catch.
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }


    /**
     * Performs the cash payment for mainOrderKey via cashPayExe and returns CashPayInfo, the same
     * type checkLimitOrder returns.
     */
    public void cashPay(Context context,String ticket,String mainOrderKey,final ResultCallback<CashPayInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/cashPayExe")
                .params("ticket", ticket)
                .params("mainOrderKey", mainOrderKey)
                .execute(new LoadingCallback<CashPayInfo>(context, CashPayInfo.class) {
                    @Override
                    public void onSuccess(CashPayInfo cashPayInfo, Call call, Response response) {
                        callback.onResult(cashPayInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    /**
     * Requests WeChat payment parameters for an order number and order type. Both are strings
     * forwarded unchanged, and the reply is parsed into WxPayInfo for the caller to use.
     */
    public void wxPay(Context context,String ticket,String orderno,String ordertype,final ResultCallback<WxPayInfo> callback){
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/getXyWechat")
                .params("ticket", ticket)
                .params("orderno", orderno)
                .params("ordertype", ordertype)
                .execute(new LoadingCallback<WxPayInfo>(context, WxPayInfo.class) {
                    @Override
                    public void onSuccess(WxPayInfo wxPayInfo, Call call, Response response) {
                        callback.onResult(wxPayInfo);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }

    public void orderDetail(Context context,String ticket,String orderkey,final ResultCallback<OrderDetailInfo> callback){
        // The order key is logged before the request is built, under the tag "orderDetail".
        Log.d("orderDetail",orderkey);
        // Fetches full details for one order, sending the key under the lowercase name "orderkey"
        // as deliver does.
        OkHttpUtils.post("https://wx.shop.example/APIUcOrder/orderDetail")
                .params("ticket",ticket)
                .params("orderkey",orderkey)
                .execute(new LoadingCallback<OrderDetailInfo>(context,OrderDetailInfo.class) {
                    @Override
                    public void onSuccess(OrderDetailInfo info, Call call, Response response) {
                        callback.onResult(info);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        callback.onError(e.getMessage());
                    }
                });
    }


}
