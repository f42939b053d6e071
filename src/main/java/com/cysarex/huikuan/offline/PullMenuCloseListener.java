/*
 * Closes the pull-down popup when its close icon is tapped. PullMenuPW.dismiss does nothing if no
 * popup exists.
 */
package com.cysarex.huikuan.offline;

import android.view.View;

class PullMenuCloseListener implements View.OnClickListener {
	final PullMenuPW menu;

	PullMenuCloseListener(PullMenuPW menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		menu.dismiss();
	}
}
