/*
 * Builds the district picker shown in the pull-down popup. It is a vertical list over a list the
 * menu owns: setDistricts refills that list, and DistrictItemClickListener reads it when a row is
 * tapped. The view is built once in the constructor and handed out by getView.
 */
package com.cysarex.huikuan.offline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.DistrictsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 行政区域选择菜单
 */

public class DistrictMenu {
	private View rootView;

	/**
	 * The adapter and the click listener use this same list by reference, so it is changed in
	 * place and never reassigned.
	 */
	List<DistrictsInfo.DataBean.DistrictsBean> districts = new ArrayList<>();
	private DistrictAdapter adapter;

	OffLineShopActivity activity;

	public DistrictMenu(OffLineShopActivity activity) {
		this.activity = activity;
		// Inflated with no parent, so it can be attached to a container later.
		rootView = LayoutInflater.from(activity).inflate(R.layout.view_pull_menu_sort, null);
		RecyclerView rvMenu = (RecyclerView) rootView.findViewById(R.id.rv_pull_menu_sort);
		rvMenu.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
		adapter = new DistrictAdapter(districts);
		rvMenu.setAdapter(adapter);
		// Taps arrive through a touch listener on the RecyclerView, and their positions are read
		// against districts.
		rvMenu.addOnItemTouchListener(new DistrictItemClickListener(this));
	}
	public View getView() {
		return rootView;
	}

	/**
	 * Clearing and then adding keeps the list instance the adapter holds, and notifyDataSetChanged
	 * redraws every row. An empty input leaves the menu empty.
	 */
	public void setDistricts(List<DistrictsInfo.DataBean.DistrictsBean> districtsList) {
		districts.clear();
		districts.addAll(districtsList);
		adapter.notifyDataSetChanged();
	}

	public static class DistrictAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DistrictsInfo.DataBean.DistrictsBean, com.chad.library.adapter.base.BaseViewHolder> {

		public DistrictAdapter(List<DistrictsInfo.DataBean.DistrictsBean> data) {
			super(R.layout.item_pull_menu, data);
		}

		// 绑定列表项的区域名称
		@Override
		protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, DistrictsInfo.DataBean.DistrictsBean item) {
			helper.setText(R.id.tv_item_pull_menu, item.district);
		}
	}

	/**
	 * True until setDistricts has supplied at least one entry.
	 */
	public boolean isEmpty() {
		return districts.size() == 0 ? true : false;
	}
}
