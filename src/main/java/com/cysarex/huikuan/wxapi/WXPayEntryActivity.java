/*
 * Maps the WeChat response code to a success, cancelled or failed message, posts it together with
 * the raw code, and closes.
 */
package com.cysarex.huikuan.wxapi;

import com.cysarex.huikuan.values.PayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：把支付结果以PayResultEvent发给支付界面。
 */
public class WXPayEntryActivity extends WeChatEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        String message;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            message = "支付成功";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            message = "支付已取消";
        } else {
            message = "支付失败";
        }
        // The raw errCode is kept, so receivers can test code 0 for success instead of comparing
        // the text.
        EventBus.getDefault().post(new PayResultEvent(resp.errCode, message));
        finish();
    }
}
