/*
 * Reacts to the step-2 wallet switch: it shows the wallet amount row when the switch is on, hides
 * it when off, and records the choice on the fragment as 1 or 0.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.CompoundButton;

class WalletSwitchListener implements CompoundButton.OnCheckedChangeListener {
	final OfflinePayStep2Fragment fragment;

	WalletSwitchListener(OfflinePayStep2Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// GONE rather than INVISIBLE, so the hidden row takes no layout space.
		fragment.mLlOrderConfirmFooterWallet.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		fragment.walletEnabled = isChecked ? 1 : 0;
	}
}
