/*
 * Handles the answer to a WeChat sign-in. A successful SendAuth response starts two chained
 * requests: the code is exchanged for an access token and open id, and those then fetch the user's
 * profile. The profile fields are copied into a UserProfile posted on the default EventBus. Any
 * other response, an errcode in either answer, or a parse or network failure ends with the
 * activity finishing, the latter cases after a toast.
 */
package com.cysarex.huikuan.wxapi;

import android.widget.Toast;

import com.cysarex.app.login.user.UserProfile;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.StringCallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 微信登录回调：用微信给的code换取用户信息，以UserProfile发给登录界面。
 */
public class WXEntryActivity extends WeChatEntryActivity {

    private static final String APP_SECRET = "WECHAT_APP_SECRET_PLACEHOLDER";

    @Override
    public void onResp(BaseResp resp) {
        // Non-auth responses and cancelled or denied sign-ins close the activity without a toast.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        OkHttpUtils.post("https://api.weixin.qq.com/sns/oauth2/access_token")
                .params("appid", APP_ID)
                .params("secret", APP_SECRET)
                .params("code", ((SendAuth.Resp) resp).code)
                .params("grant_type", "authorization_code")
                .execute(new WeChatCallback() {
                    @Override
                    void onAnswer(JSONObject token) {
                        // Runs only after the token answer passed the errcode check in
                        // WeChatCallback.
                        OkHttpUtils.post("https://api.weixin.qq.com/sns/userinfo")
                                .params("access_token", token.optString("access_token"))
                                .params("openid", token.optString("openid"))
                                .execute(new WeChatCallback() {
                                    @Override
                                    void onAnswer(JSONObject user) {
                                        UserProfile profile = new UserProfile();
                                        profile.unionId = user.optString("unionid");
                                        profile.nickname = user.optString("nickname");
                                        profile.headImgUrl = user.optString("headimgurl");
                                        profile.province = user.optString("province");
                                        profile.city = user.optString("city");
                                        profile.country = user.optString("country");
                                        // optInt yields 0 when sex is missing.
                                        profile.sex = user.optInt("sex");
                                        // The profile is posted before finish. Failure paths never
                                        // post anything.
                                        EventBus.getDefault().post(profile);
                                        finish();
                                    }
                                });
                    }
                });
    }

    /**
     * An answer of WeChat's sign-in service: JSON with an errcode when it fails.
     */
    abstract class WeChatCallback extends StringCallback {

        /**
         * Called only for an answer whose errcode is 0 or absent.
         */
        abstract void onAnswer(JSONObject answer);

        @Override
        public void onSuccess(String body, Call call, Response response) {
            try {
                JSONObject answer = new JSONObject(body);
                // A missing errcode reads as 0 and counts as success. Any other value becomes an
                // IllegalStateException carrying errmsg, so it ends the same way as a network
                // error.
                if (answer.optInt("errcode") != 0) {
                    onError(call, response, new IllegalStateException(answer.optString("errmsg")));
                } else {
                    onAnswer(answer);
                }
            } catch (Exception e) {
                // Invalid JSON, and any exception thrown by onAnswer, also end in onError.
                onError(call, response, e);
            }
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // The superclass handling runs first. The toast then shows the exception message, and
            // the activity closes.
            super.onError(call, response, e);
            Toast.makeText(WXEntryActivity.this, "微信登录失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
