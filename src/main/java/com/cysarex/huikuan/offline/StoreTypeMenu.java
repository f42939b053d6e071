/*
 * Builds the store-type picker shown in the pull-down popup. It is a vertical list over a list the
 * menu owns: setStoreTypes refills that list, and StoreTypeItemClickListener reads it when a row
 * is tapped. It reuses the same list and row layouts as DistrictMenu.
 */
package com.cysarex.huikuan.offline;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.StoreTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 场所选择菜单
 */

public class StoreTypeMenu {
	private View rootView;

	/**
	 * The adapter and the click listener use this same list by reference, so it is changed in
	 * place and never reassigned.
	 */
	List<StoreTypeInfo.DataBean.StoreTypesBean> storeTypes = new ArrayList<>();
	private StoreTypeAdapter adapter;

	OffLineShopActivity activity;

	public StoreTypeMenu(OffLineShopActivity activity) {
		this.activity = activity;
		// Inflated with no parent, so it can be attached to a container later.
		rootView = LayoutInflater.from(activity).inflate(R.layout.view_pull_menu_sort, null);
		RecyclerView rvMenu = (RecyclerView) rootView.findViewById(R.id.rv_pull_menu_sort);
		rvMenu.setLayoutManager(new LinearLayoutManager(this.activity, OrientationHelper.VERTICAL, false));
		adapter = new StoreTypeAdapter(storeTypes);
		rvMenu.setAdapter(adapter);
		rvMenu.addOnItemTouchListener(new StoreTypeItemClickListener(this));
	}

	public View getView() {
		return rootView;
	}

	/**
	 * The parameter shadows the field, hence this.storeTypes. Clearing and then adding keeps the
	 * adapter's list instance, and notifyDataSetChanged redraws every row. An empty input leaves
	 * the menu empty.
	 */
	public void setStoreTypes(List<StoreTypeInfo.DataBean.StoreTypesBean> storeTypes) {
		this.storeTypes.clear();
		this.storeTypes.addAll(storeTypes);
		adapter.notifyDataSetChanged();
	}

	public static class StoreTypeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<StoreTypeInfo.DataBean.StoreTypesBean, com.chad.library.adapter.base.BaseViewHolder> {

		public StoreTypeAdapter(List<StoreTypeInfo.DataBean.StoreTypesBean> data) {
			super(R.layout.item_pull_menu, data);
		}

		// 绑定列表项的场所类型名称
		@Override
		protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, StoreTypeInfo.DataBean.StoreTypesBean item) {
			helper.setText(R.id.tv_item_pull_menu, item.typeName);
		}
	}

	/**
	 * True until setStoreTypes has supplied at least one entry.
	 */
	public boolean isEmpty() {
		return storeTypes.size() == 0 ? true : false;
	}
}
