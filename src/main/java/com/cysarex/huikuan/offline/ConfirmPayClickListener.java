/*
 * Passes a click on the step-3 confirm button on to the fragment's payment start, using the
 * fragment's own payActivity.
 */
package com.cysarex.huikuan.offline;

import android.view.View;

class ConfirmPayClickListener implements View.OnClickListener {
	final OfflinePayStep3Fragment fragment;

	ConfirmPayClickListener(OfflinePayStep3Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startWxPay(fragment.payActivity);
	}
}
