/*
 * Turns a tap in the store-type menu into a type selection on the shop activity.
 */
package com.cysarex.huikuan.offline;

import android.view.View;

import com.cysarex.huikuan.api.StoreTypeInfo;

class StoreTypeItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
	final StoreTypeMenu menu;

	StoreTypeItemClickListener(StoreTypeMenu storeTypeMenu) {
		this.menu = storeTypeMenu;
	}

	// 列表项点击
	@Override
	public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		// The position indexes the menu's own storeTypes list, which the adapter also shows. The
		// id becomes a String by concatenation.
		menu.activity.selectType("" + menu.storeTypes.get(position).typeId, menu.storeTypes.get(position).typeName);
	}
}
