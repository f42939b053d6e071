/*
 * Turns the server's WeChat Pay reply into a call to the payment plugin: on status 0 it builds a
 * request from the returned token id and launches the plugin from the held activity, otherwise it
 * shows a fixed failure message.
 */
package com.cysarex.huikuan.order.presenter;

import android.app.Activity;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.WxPayInfo;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

class WxPayCallback extends ResultCallback<WxPayInfo> {
    final PayPresenter presenter;
    /**
     * Needed because the plugin is started from an activity, not from the presenter's view.
     */
    final Activity activity;

    WxPayCallback(PayPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onResult(WxPayInfo data) {
        // Any nonzero status, such as 1, skips the plugin and shows the failure message instead.
        if (data.data.status == 0) {
            String token_id = data.data.tokenid;
            RequestMsg msg = new RequestMsg();
            msg.setTokenId(token_id);
            msg.setTradeType(MainApplication.WX_APP_TYPE);
            msg.setAppId("YOUR_WECHAT_APP_ID");
            PayPlugin.unifiedAppPay(activity, msg);
        } else {
            presenter.getView().showError("支付失败");
        }
    }

    @Override
    public void onError(String message) {
        presenter.getView().showError(message);
    }
}
