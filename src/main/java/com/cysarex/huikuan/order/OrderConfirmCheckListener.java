/*
 * Keeps an OrderConfirmFooter in step with a compound button: checking it shows the wallet row and
 * sets paymentType, and unchecking hides the row.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.CompoundButton;

class OrderConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {
    final OrderConfirmFooter footer;

    OrderConfirmCheckListener(OrderConfirmFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        footer.mLlWallet.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        // 3: wallet, otherwise 1 or 2 depending on the selected pay view
        if (isChecked) {
            footer.paymentType = 3;
        } else {
            // The fallback reads mTvWxPay's selected state at this moment, so that view must
            // already show the chosen pay view.
            footer.paymentType = footer.mTvWxPay.isSelected() ?
                    1 : 2;
        }
    }
}
