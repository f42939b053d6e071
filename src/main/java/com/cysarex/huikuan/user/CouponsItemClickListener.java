/*
 * Claims a coupon when a child view in a list row is tapped, but only while tab 0 is selected; on
 * any other tab the tap does nothing. The index i must match the activity's coupons list.
 */
package com.cysarex.huikuan.user;

import android.view.View;

class CouponsItemClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {

  final CouponsActivity activity;

  CouponsItemClickListener(CouponsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
    if (activity.tabPosition == 0) {
      activity.presenter.claimCoupon(activity.coupons.get(i).id);
    }
  }

}
