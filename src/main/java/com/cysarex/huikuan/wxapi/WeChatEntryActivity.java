/*
 * Base for the WeChat callback activities. It creates the IWXAPI for the app id and lets it
 * dispatch the launching intent, and any later intent, to onResp or onReq.
 */
package com.cysarex.huikuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调界面：把微信发来的intent交给IWXAPI.handleIntent，结果在onResp中处理。
 */
abstract class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // An intent the API cannot handle leaves nothing to report, so the activity closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not served. The activity just closes.
        finish();
    }
}
