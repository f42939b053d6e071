/*
 * Stand-in for the WeChat app, which can't be had here. It plays WeChat's part of the exchange
 * with the app: it answers a request the app sent (SendAuth) or a payment handed to it, the way
 * WeChat answers an app, through the WeChat SDK's own message channel to the app's
 * <package>.wxapi entry activities, which check the answer with IWXAPI.handleIntent. The user who
 * is signed in to WeChat is given by the caller; the authorization code names that user for the
 * WeChat sign-in stand-in (stubs/server WeChatEndpoints).
 */
package com.tencent.mm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WeChatApp {

    /**
     * The signed-in WeChat user (openid) approves the app's sign-in request, which the app sent to
     * WeChat as the given intent; WeChat answers the app with an authorization code.
     */
    public static boolean authorize(Context context, Intent request, String openid) {
        SendAuth.Req req = new SendAuth.Req(request.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        resp.state = req.state;
        resp.code = openid + "." + UUID.randomUUID();
        return answer(context, request.getStringExtra(ConstantsAPI.APP_PACKAGE), "WXEntryActivity", resp);
    }

    /** Sends an answer to the app's entry activity of the given name in its wxapi package. */
    public static boolean answer(Context context, String appPackage, String entryActivity, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = appPackage;
        args.targetClassName = appPackage + ".wxapi." + entryActivity;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }
}
