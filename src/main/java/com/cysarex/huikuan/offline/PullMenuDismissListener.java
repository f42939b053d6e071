/*
 * When the popup is dismissed, removes the shown menu from the container and drops the popup, so
 * the next show builds a fresh one.
 */
package com.cysarex.huikuan.offline;

import android.widget.PopupWindow;

class PullMenuDismissListener implements PopupWindow.OnDismissListener {
	final PullMenuPW menu;

	PullMenuDismissListener(PullMenuPW menu) {
		this.menu = menu;
	}

	@Override
	public void onDismiss() {
		menu.mLlPullMenuContain.removeView(menu.contentView);
		menu.popupWindow = null;
	}
}
