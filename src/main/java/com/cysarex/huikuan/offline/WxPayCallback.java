/*
 * Handles the server's reply to the step-3 wxPay request. A status of 0 hands the returned token
 * to the pay plugin's unified app payment. Any other status, or an error, only shows a toast.
 */
package com.cysarex.huikuan.offline;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.WxPayInfo;
import com.switfpass.pay.MainApplication;
import com.switfpass.pay.activity.PayPlugin;
import com.switfpass.pay.bean.RequestMsg;

class WxPayCallback extends ResultCallback<WxPayInfo> {
	final OfflinePayStep3Fragment fragment;

	WxPayCallback(OfflinePayStep3Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(WxPayInfo data) {
		if (data.data.status == 0) {
			String tokenId = data.data.tokenid;
			// The plugin receives the token and trade type in a RequestMsg and is opened from the
			// fragment's activity. Its result is not handled in this class.
			RequestMsg msg = new RequestMsg();
			msg.setTokenId(tokenId);
			msg.setTradeType(MainApplication.WX_APP_TYPE);
			msg.setAppId("YOUR_WX_APP_ID");

			PayPlugin.unifiedAppPay(fragment.activity, msg);
		} else
			fragment.showToast("支付失败");
	}

	@Override
	public void onError(String errorMsg) {
		fragment.showToast(errorMsg);
	}
}
