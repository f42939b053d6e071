/*
 * Stand-in for the SwiftPass payment SDK's plugin (com.switfpass.pay.activity.PayPlugin), which no
 * registry serves; billing can't be had here. The callers use the WeChat in-app route only, and the
 * answer comes the way WeChat answers an app: the WeChat SDK sends an intent to the app's
 * <package>.wxapi.WXPayEntryActivity carrying a PayResp. The answer is unpaid (ERR_COMM) unless a
 * test has set answerPaid. When that activity is missing, the SDK logs it and nothing arrives.
 */
package com.switfpass.pay.activity;

import android.app.Activity;
import android.os.Bundle;

import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class PayPlugin {

    /** Set only by tests: true makes the answer paid. */
    public static boolean answerPaid;

    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        PayResp resp = new PayResp();
        resp.errCode = answerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        resp.prepayId = msg.getTokenId();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);

        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = activity.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = msg.getAppId();
        args.bundle = bundle;
        MMessageActV2.send(activity, args);
    }
}
