/*
 * Wraps each user-center server endpoint in one method that posts form fields and hands the
 * decoded reply to a ResultCallback. Every method follows the same path. It builds a PostRequest
 * with OkHttpUtils.post and chained params calls, then executes it with an anonymous
 * LoadingCallback that gets the context and the expected reply class. Finally it forwards the
 * reply to callback.onResult, or the exception message to callback.onError. The class has no
 * fields, so calls share no state and can be made in any order; every request sends the caller's
 * ticket as its "ticket" field. Three wallet methods choose one of three endpoints from a numeric
 * wallet type, and drawStore checks the amount before any request is built.
 */
package com.cysarex.huikuan.data.source;

import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.request.PostRequest;
import com.cysarex.mvp.BaseModel;
import com.cysarex.base.net.LoadingCallback;
import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.BillListInfo;
import com.cysarex.huikuan.api.CanStoreDrawCashInfo;
import com.cysarex.huikuan.api.ComplaintDetailInfo;
import com.cysarex.huikuan.api.ComplaitsInfo;
import com.cysarex.huikuan.api.CouponsInfo;
import com.cysarex.huikuan.api.DrawRecordInfo;
import com.cysarex.huikuan.api.DrawStoreListInfo;
import com.cysarex.huikuan.api.MoneyDetailInfo;
import com.cysarex.huikuan.api.MyWalletInfo;
import com.cysarex.huikuan.api.PersonCenterInfo;
import com.cysarex.huikuan.api.ResponseInfo;
import com.cysarex.huikuan.api.ReturnMoneyInfo;
import com.cysarex.huikuan.api.ShopWalletInfo;
import com.cysarex.huikuan.api.ShowBindTelInfo;
import com.cysarex.huikuan.api.UserInfo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Adds no state to BaseModel, and every method is void: a result only ever reaches the caller
 * through the supplied callback, after the request started by execute completes.
 */
public class UserHttp extends BaseModel {
    /**
     * 获取个人中心信息
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void getPersonCenterInfo(Context context, String ticket, final ResultCallback<PersonCenterInfo> callback) {
        // Only the ticket is posted. The class token given to LoadingCallback with the context
        // matches the type that onSuccess receives, and that same object is passed to the caller
        // unchanged.
        PostRequest requst = OkHttpUtils.post("https://api.example/APIUc/getPersonCenterInfo").params("ticket", ticket);
        requst.execute(new LoadingCallback<PersonCenterInfo>(context, PersonCenterInfo.class) {
            @Override
            public void onSuccess(PersonCenterInfo responseInfo, Call call, Response response) {
                // A reply that reaches onSuccess is forwarded as is. No errid or other server
                // status is checked anywhere in this class, so the caller must decide whether the
                // reply means success.
                callback.onResult(responseInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // super.onError runs first so LoadingCallback's own error handling still happens.
                // The caller then gets only e.getMessage(), which is null when the exception
                // carries no message.
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * 获取个人信息
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void getUserInfo(Context context, String ticket, final ResultCallback<UserInfo> callback) {
        // Has the same request shape as getPersonCenterInfo; only the endpoint and the reply type
        // UserInfo differ.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/getPersonInfo").params("ticket", ticket);
        request.execute(new LoadingCallback<UserInfo>(context, UserInfo.class) {
            @Override
            public void onSuccess(UserInfo responseInfo, Call call, Response response) {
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
     * 保存个人信息
     */
    public void saveUserInfo(Context context, String ticket, String username, String tel, int sex, final ResultCallback<UserInfo> callback) {
        // Sends four fields in one request. sex is passed as an int and username and tel as given,
        // with no checks, so empty or null values reach the request builder unchanged. The form
        // keys must match the server's exactly.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/savePersonInfo")
                .params("ticket", ticket)
                .params("username", username)
                .params("tel", tel)
                .params("sex", sex);
        request.execute(new LoadingCallback<UserInfo>(context, UserInfo.class) {
            @Override
            public void onSuccess(UserInfo responseInfo, Call call, Response response) {
                // Logs the server's errid and errormsg under the tag "modifyUserInfo", then
                // forwards the reply whatever errid holds. A rejected save therefore still arrives
                // through onResult, not onError.
                Log.d("modifyUserInfo", responseInfo.errid + "," + responseInfo.errormsg);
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
     * 获取我的余额
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void getMyCashMoney(Context context, String ticket, final ResultCallback<MyWalletInfo> callback) {
        // Personal balance query. The store, agent and general balances use separate endpoints and
        // decode into ShopWalletInfo instead of MyWalletInfo.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/myCashMoney").params("ticket", ticket);
        request.execute(new LoadingCallback<MyWalletInfo>(context, MyWalletInfo.class) {
            @Override
            public void onSuccess(MyWalletInfo responseInfo, Call call, Response response) {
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
     * 我的提现记录
     * pn:第几页
     * pagesize：每页数量
     */
    public void getCashDrawData(Context context, String ticket, int pn, final ResultCallback<DrawRecordInfo> callback) {
        // pagesize is fixed at 10 and only pn varies, so each call asks for a single page of at
        // most ten records. To load more, the caller calls again with the next pn; no paging
        // position is kept here.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/GetCashDrawData").params("ticket", ticket).params("pagesize", 10).params("pn", pn);
        request.execute(new LoadingCallback<DrawRecordInfo>(context, DrawRecordInfo.class) {
            @Override
            public void onSuccess(DrawRecordInfo responseInfo, Call call, Response response) {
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
     * 退款记录
     */
    public void getMyBackMoneyData(Context context, String ticket, int pn, final ResultCallback<ReturnMoneyInfo> callback) {
        // Uses the same paging scheme as getCashDrawData: a fixed pagesize of 10 and a
        // caller-supplied pn, with the reply decoded into ReturnMoneyInfo.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/GetMyBackMoneyData").params("ticket", ticket).params("pagesize", 10).params("pn", pn);
        request.execute(new LoadingCallback<ReturnMoneyInfo>(context, ReturnMoneyInfo.class) {
            @Override
            public void onSuccess(ReturnMoneyInfo responseInfo, Call call, Response response) {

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
     * 账单
     */
    public void getMyCashData(Context context, String ticket, int pn, final ResultCallback<BillListInfo> callback) {
        // Bills page the same way, with ten per page and pn from the caller. Changing the 10 here
        // changes only this list, not the other paged methods.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/GetMyCashData").params("ticket", ticket).params("pagesize", 10).params("pn", pn);
        request.execute(new LoadingCallback<BillListInfo>(context, BillListInfo.class) {
            @Override
            public void onSuccess(BillListInfo responseInfo, Call call, Response response) {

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
     * 我的优惠券
     */
    public void getMyCoupons(Context context, String ticket, int page, int type, ResultCallback<CouponsInfo> callback) {
        // Unlike the other paged lists, this endpoint takes "page" instead of "pn", plus a type
        // filter that is passed through untouched. Renaming either key changes what the server
        // receives.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUcOrder/getMyCouponData").params("ticket", ticket).params("pagesize", 10).params("page", page).params("type", type);
        request.execute(new LoadingCallback<CouponsInfo>(context, CouponsInfo.class) {
            @Override
            public void onSuccess(CouponsInfo responseInfo, Call call, Response response) {

                callback.onResult(responseInfo);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                callback.onError(e.getMessage());
            }
        });
    }

    public void getMyCoupon(Context context, String ticket, int id, final ResultCallback<ResponseInfo> callback) {
        // Posts a single coupon id with the ticket. The reply is the generic ResponseInfo, so
        // errid and errormsg are the only fields this method reads.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUcOrder/getMyCoupon").params("ticket", ticket).params("id", id);
        request.execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
            @Override
            public void onSuccess(ResponseInfo response, Call call, okhttp3.Response

                    response1) {
                // Inside this onSuccess the parsed ResponseInfo is named response and the okhttp
                // Response is named response1. The log line and the forwarded value both use the
                // parsed object.
                Log.d("getcoupon", response.errid + "," + response.errormsg);
                callback.onResult(response);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // The trailing comma in the string concatenation means a null message still logs,
                // as "null,". The caller then receives that same possibly null message.
                Log.d("getcoupon", e.getMessage() + ",");
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * 提交投诉
     *
     * @param type    投诉类型
     * @param theme   标题
     * @param content 详情
     */
    public void saveComplaints(Context context, String ticket, int type, String
            realname, String tel, String theme, String content, final ResultCallback<ResponseInfo>
                                       callback) {

        // The Java parameter names differ from the form keys: realname goes out as "realName" and
        // content as "contents", while ticket, type, tel and theme keep their names. Keep the keys
        // as they are if the parameters are renamed.
        PostRequest requst = OkHttpUtils.post("https://api.example/APIUc/saveComplaints").params("ticket", ticket).params("type", type)
                .params("realName", realname).params("tel", tel).params("theme", theme).params("contents", content);
        requst.execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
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
     * 退出登录
     *
     * @param context
     * @param ticket
     */
    public void logout(Context context, String ticket, final ResultCallback<ResponseInfo> callback) {

        // Only asks the server to end the session. Nothing local is cleared in this method, so the
        // caller still holds the ticket and must discard it itself.
        PostRequest requst = OkHttpUtils.post("https://api.example/APIUc/exitLoginMember").params("ticket", ticket);

        requst.execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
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
     * 获取投诉列表
     *
     * @param context
     * @param ticket
     * @param type    投诉类型
     */

    public void getComplaintsList(Context context, String ticket, int type, final ResultCallback<ComplaitsInfo> callback) {
        // type filters the complaint list and is sent as given. Unlike the paged lists, this
        // request sends no page, pn or pagesize field.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/getComplaintsList").params("ticket", ticket)
                .params("type", type);
        request.execute(new LoadingCallback<ComplaitsInfo>(context, ComplaitsInfo.class) {
            @Override
            public void onSuccess(ComplaitsInfo responseInfo, Call call, Response response) {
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
     * 获取投诉详情
     *
     * @param ticket
     * @param id     投诉id
     */

    public void getComplaintDetail(Context context, String ticket, int id, final ResultCallback<ComplaintDetailInfo> callback) {
        // Sends the complaint id as given, with no range check, so 0 or a negative id goes to the
        // server as is and the server's reply comes back through onResult.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/getComplaintsDetail").params("ticket", ticket)
                .params("id", id);
        request.execute(new LoadingCallback<ComplaintDetailInfo>(context, ComplaintDetailInfo.class) {
            @Override
            public void onSuccess(ComplaintDetailInfo responseInfo, Call call, Response response) {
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
     * 查询门店钱包余额
     */

    public void getShopWallet(Context context, String ticket, final ResultCallback<ShopWalletInfo> callback) {
        // The first of three balance queries (store, agent, general). They differ only in endpoint
        // and all decode into ShopWalletInfo.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/myStoreMoney").params("ticket", ticket);
        request.execute(new LoadingCallback<ShopWalletInfo>(context, ShopWalletInfo.class) {
            @Override
            public void onSuccess(ShopWalletInfo responseInfo, Call call, Response response) {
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
     * 查询代理钱包余额
     */

    public void getAgentWallet(Context context, String ticket, final ResultCallback<ShopWalletInfo> callback) {
        // Identical to getShopWallet apart from the endpoint, so both paths share one reply type
        // and the same error handling.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/myAgentMoney").params("ticket", ticket);
        request.execute(new LoadingCallback<ShopWalletInfo>(context, ShopWalletInfo.class) {
            @Override
            public void onSuccess(ShopWalletInfo responseInfo, Call call, Response response) {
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
     * 查询总代钱包余额
     */

    public void getGeneraWallet(Context context, String ticket, final ResultCallback<ShopWalletInfo> callback) {
        // Third balance query, for the general wallet. Its endpoint matches the value 3, or any
        // value other than 1 or 2, in the type switches further down.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/myGeneralMoney").params("ticket", ticket);
        request.execute(new LoadingCallback<ShopWalletInfo>(context, ShopWalletInfo.class) {
            @Override
            public void onSuccess(ShopWalletInfo responseInfo, Call call, Response response) {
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
     * 门店商户可提现列表
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void canStoreDrawCash(Context context, String ticket, final ResultCallback<CanStoreDrawCashInfo> callback) {
        // Like the three balance queries, the three withdrawable-list queries differ only in
        // endpoint and share CanStoreDrawCashInfo as their reply type.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/canStoreDrawCash").params("ticket", ticket);
        request.execute(new LoadingCallback<CanStoreDrawCashInfo>(context, CanStoreDrawCashInfo.class) {
            @Override
            public void onSuccess(CanStoreDrawCashInfo responseInfo, Call call, Response response) {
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
     * 获取代理提现列表
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void canAgentDrawCash(Context context, String ticket, final ResultCallback<CanStoreDrawCashInfo> callback) {
        // Agent variant of canStoreDrawCash. It takes the same ticket-only request and gives the
        // same reply type.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/canAgentDrawCash").params("ticket", ticket);
        request.execute(new LoadingCallback<CanStoreDrawCashInfo>(context, CanStoreDrawCashInfo.class) {
            @Override
            public void onSuccess(CanStoreDrawCashInfo responseInfo, Call call, Response response) {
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
     * 获取总代提现列表
     *
     * @param context
     * @param ticket
     * @param callback
     */
    public void canGeneralDrawCash(Context context, String ticket, final ResultCallback<CanStoreDrawCashInfo> callback) {
        // General variant of canStoreDrawCash. Its endpoint matches the general branch of
        // drawStore.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/canGeneralDrawCash").params("ticket", ticket);
        request.execute(new LoadingCallback<CanStoreDrawCashInfo>(context, CanStoreDrawCashInfo.class) {
            @Override
            public void onSuccess(CanStoreDrawCashInfo responseInfo, Call call, Response response) {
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
     * 钱包提现
     *
     * @param type     钱包类型 1：门店钱包 2：代理钱包 3：总代钱包
     * @param importMoney   提现金额
     */
    public void drawStore(Context context, int type, String ticket, String importMoney, final ResultCallback<ResponseInfo> callback) {
        // The try covers the whole body. Any exception thrown while parsing, building or starting
        // the request therefore reaches the callback as the fixed message "金额有误" and does not
        // propagate to the caller.
        try {
            // The amount is parsed before any request exists, so an amount that fails to parse
            // never reaches the server. "abc" throws NumberFormatException and null throws
            // NullPointerException, and the catch below handles both; "12.50" parses to 12.5.
            double money = Double.parseDouble(importMoney);
            String url;//请求地址
            // type chooses the endpoint: 1 is the store wallet and 2 the agent wallet. Every other
            // value, including 3, 0 or -1, falls through to the general wallet, so there is no
            // error for an unknown type.
            if (type == 1) {
                url = "https://api.example/APIUc/drawStore";

            } else if (type == 2) {
                url = "https://api.example/APIUc/drawAgent";

            } else {
                url = "https://api.example/APIUc/drawGeneral";
            }
            // The parsed double is posted as importMoney, not the caller's original string, so
            // "12.50" and "12.5" send the same value.
            PostRequest request = OkHttpUtils.post(url).params("ticket", ticket).params("importMoney", money);
            request.execute(new LoadingCallback<ResponseInfo>(context, ResponseInfo.class) {
                @Override
                public void onSuccess(ResponseInfo responseInfo, Call call, Response response) {
                    callback.onResult(responseInfo);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // Failures after the request has started arrive here rather than in the catch
                    // block. The caller then sees the exception's own message, not the fixed
                    // amount message.
                    super.onError(call, response, e);
                    callback.onError(e.getMessage());
                }
            });
        } catch (Exception e) {
            // Prints the stack trace first, because the callback receives only the fixed text and
            // not the exception itself.
            e.printStackTrace();
            callback.onError("金额有误");
        }
    }

    /**
     * 钱包详情
     *
     * @param type     钱包类型 1：门店钱包 2：代理钱包 3：总代钱包
     * @param page   分页
     */
    public void myStoreMoneyDetail(Context context, int type, String ticket, int page, final ResultCallback<MoneyDetailInfo> callback) {
        // Uses the same three-way switch as drawStore: 1 is store, 2 is agent and anything else is
        // general. Nothing is parsed here, so there is no exception path.
        String url;//请求地址
        if (type == 1) {
            url = "https://api.example/APIUc/myStoreMoneyDetail";

        } else if (type == 2) {
            url = "https://api.example/APIUc/myAgentMoneyDetail";

        } else {
            url = "https://api.example/APIUc/myGeneralMoneyDetail";
        }
        // This detail list sends "page" and no pagesize, so the length of each page is left to the
        // server.
        PostRequest request = OkHttpUtils.post(url).params("ticket", ticket).params("page", page);
        request.execute(new LoadingCallback<MoneyDetailInfo>(context, MoneyDetailInfo.class) {
            @Override
            public void onSuccess(MoneyDetailInfo responseInfo, Call call, Response response) {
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
     *  提现列表
     *
     * @param type     钱包类型 1：门店钱包 2：代理钱包 3：总代钱包
     * @param pn   分页
     */
    public void drawStoreList(Context context, int type, String ticket, int pn, final ResultCallback<DrawStoreListInfo> callback) {
        String url;//请求地址
        if (type == 1) {
            url = "https://api.example/APIUc/drawStoreList";

        } else if (type == 2) {
            url = "https://api.example/APIUc/drawAgentList";

        } else {
            url = "https://api.example/APIUc/drawGeneralList";
        }
        // Withdrawal lists page with "pn" and, unlike getCashDrawData, send no pagesize. The key
        // must stay "pn" for all three wallet types.
        PostRequest request = OkHttpUtils.post(url).params("ticket", ticket).params("pn", pn);
        request.execute(new LoadingCallback<DrawStoreListInfo>(context, DrawStoreListInfo.class) {
            @Override
            public void onSuccess(DrawStoreListInfo responseInfo, Call call, Response response) {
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
     * 查询能否绑定手机号
     *
     * @param ticket
     */
    public void canBindTel(Context context, String ticket, final ResultCallback<ShowBindTelInfo> callback) {
        // Asks whether a phone number may be bound for the ticket's account. The answer comes back
        // in ShowBindTelInfo and is forwarded without being checked.
        PostRequest request = OkHttpUtils.post("https://api.example/APIUc/canBindTel").params("ticket", ticket);
        request.execute(new LoadingCallback<ShowBindTelInfo>(context, ShowBindTelInfo.class) {
            @Override
            public void onSuccess(ShowBindTelInfo responseInfo, Call call, Response response) {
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
