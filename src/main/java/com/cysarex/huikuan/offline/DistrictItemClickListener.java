/*
 * Turns a tap in the district menu into a district selection on the shop activity.
 */
package com.cysarex.huikuan.offline;

import android.view.View;

import com.cysarex.huikuan.api.DistrictsInfo;

class DistrictItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
	final DistrictMenu menu;

	DistrictItemClickListener(DistrictMenu districtMenu) {
		this.menu = districtMenu;
	}

	// 列表项点击
	@Override
	public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		// The position indexes the menu's own districts list, which is the list the adapter shows.
		// Concatenating with an empty string turns the id into a String.
		menu.activity.selectDistrict("" + menu.districts.get(position).id, menu.districts.get(position).district);
	}
}
