/*
 * Sends a tap on a navigation strip entry to HomeNavigator with that entry and the adapter's
 * context.
 */
package com.cysarex.huikuan.home;

import android.view.View;

import com.cysarex.huikuan.api.HomeDataInfo;
import com.cysarex.huikuan.utils.HomeNavigator;

class NavItemClickListener implements View.OnClickListener {
    final NavAdapter adapter;
    final HomeDataInfo.DataBean.ModuleListBean.NavlistBean navItem;

    NavItemClickListener(NavAdapter adapter, HomeDataInfo.DataBean.ModuleListBean.NavlistBean navItem) {
        this.adapter = adapter;
        this.navItem = navItem;
    }

    @Override
    public void onClick(View v) {
        // mContext is read at tap time, so the listener keeps no context reference of its own.
        HomeNavigator.navigate(adapter.mContext, navItem);
    }
}
