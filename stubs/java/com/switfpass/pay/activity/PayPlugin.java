/*
 * Stand-in for the SwiftPass payment SDK's plugin (com.switfpass.pay.activity.PayPlugin), which no
 * registry serves; billing can't be had here. The callers use the WeChat in-app route only: the
 * payment is handed to the WeChat app stand-in, which answers the app's
 * <package>.wxapi.WXPayEntryActivity with a PayResp. The answer is unpaid (ERR_COMM) unless a
 * test has set answerPaid.
 */
package com.switfpass.pay.activity;

import android.app.Activity;

import com.switfpass.pay.bean.RequestMsg;
import com.tencent.mm.WeChatApp;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class PayPlugin {

    /** Set only by tests: true makes the answer paid. */
    public static boolean answerPaid;

    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
        PayResp resp = new PayResp();
        resp.errCode = answerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
        resp.prepayId = msg.getTokenId();
        WeChatApp.answer(activity, activity.getPackageName(), "WXPayEntryActivity", resp);
    }
}
