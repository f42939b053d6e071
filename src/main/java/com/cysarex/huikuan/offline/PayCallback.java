/*
 * Handles the server's answer to the step-2 save-order request. A payType of 0 means the order is
 * settled, so the pay screen closes. Any other value moves the flow to step 3 with the returned
 * order number and key, the fragment's pay way, and the amount captured when this callback was
 * built.
 */
package com.cysarex.huikuan.offline;

import android.util.Log;

import com.cysarex.base.ui.ResultCallback;
import com.cysarex.huikuan.api.OfflineStep3Info;

class PayCallback extends ResultCallback<OfflineStep3Info> {
	final OfflinePayStep2Fragment fragment;
	final double amount;

	PayCallback(OfflinePayStep2Fragment fragment, double amount) {
		this.fragment = fragment;
		this.amount = amount;
	}

	@Override
	public void onResult(OfflineStep3Info data) {
		try {
			// A missing or non-numeric payType, or missing data, throws and ends in the catch,
			// which shows a generic server toast.
			int payType = Integer.parseInt(data.data.payType);
			Log.d("saveOrder", data.data.payType);
			if (payType == 0) {
				fragment.showToast("支付成功");
				fragment.payActivity.finish();
			} else
				fragment.payActivity.goToStep3(data.data.orderno, data.data.orderkey, fragment.payWay, amount);
		} catch (Exception e) {
			e.printStackTrace();
			fragment.showToast("服务器神游中...");
		}
	}

	@Override
	public void onError(String errorMsg) {
		fragment.showToast(errorMsg);
	}
}
