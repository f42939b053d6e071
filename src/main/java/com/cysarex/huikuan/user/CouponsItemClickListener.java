package com.cysarex.huikuan.user;

import android.view.View;

import com.cysarex.huikuan.api.CouponsInfo;

class CouponsItemClickListener extends com.a.a.a.a.c.a_2 {

  final CouponsActivity activity;

  CouponsItemClickListener(CouponsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void e(com.a.a.a.a.b_2 baseQuickAdapter, View view, int i) {
    // Clicks act only on tab 0. i indexes the activity's coupons list directly.
    if (activity.tabPosition == 0) {
      activity.presenter.loadCoupon(((CouponsInfo.DataBean.DtBean) activity.coupons.get(i)).id);
    }
  }

}
