/*
 * Checks the entered amount plus the amount already ordered against the fragment's limit, and only
 * then asks the presenter to save the order for this store key.
 */
package com.cysarex.huikuan.offline;

import android.view.View;

class AmountConfirmListener implements View.OnClickListener {
	final OfflinePayStep1Fragment fragment;
	final String storeKey;

	AmountConfirmListener(OfflinePayStep1Fragment fragment, String storeKey) {
		this.fragment = fragment;
		this.storeKey = storeKey;
	}

	@Override
	public void onClick(View v) {
		try {
			// Example: with a limit of 500 and 300 already ordered, 250 gives 550 and only the
			// limit toast shows, while 200 gives exactly 500 and is saved. Text that is not a
			// number throws and ends in the catch below.
			if (Double.parseDouble(fragment.mEdtOfflineStorePrice.getText().toString().trim()) + fragment.hadOrderMoney > fragment.limitOrderMoney) {
				fragment.showToast("金额超过限额");
			} else
				fragment.presenter.saveOrder(storeKey, fragment.mEdtOfflineStorePrice.getText().toString().trim());
		} catch (Exception e) {
			e.printStackTrace();
			fragment.showToast("金额有误");
		}
	}
}
