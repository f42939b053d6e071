/*
 * The price-sort panel for the pull-down popup. Both text options sit in one inflated view and
 * share this object's onClick, which asks the shop activity to sort and passes a label.
 */
package com.cysarex.huikuan.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysarex.huikuan.R;

/**
 * 价格排序菜单
 */

public class PriceSortMenu implements View.OnClickListener {
	private OffLineShopActivity activity;
	private View rootView;

	public View getView() {
		return rootView;
	}

	public PriceSortMenu(OffLineShopActivity activity) {
		this.activity = activity;
		rootView = LayoutInflater.from(activity).inflate(R.layout.view_pull_menu_price, null);
		TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_pull_menu_price_desc);
		TextView tvAsc = (TextView) rootView.findViewById(R.id.tv_pull_menu_price_asc);
		tvDesc.setOnClickListener(this);
		tvAsc.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The high-price option passes false and the low-price option passes true. Clicks from any
		// other view fall through the switch and do nothing.
		switch (v.getId()) {
			case R.id.tv_pull_menu_price_desc:
				activity.applySort(false, "价格高");
				break;
			case R.id.tv_pull_menu_price_asc:
				activity.applySort(true, "价格低");
				break;
		}
	}
}
