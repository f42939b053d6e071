/*
 * Binds HomeFragment's annotated view fields to views found in a layout, and clears them again.
 * The constructor looks up each id in source and casts it to the field's type; unbind sets every
 * field to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.cysarex.huikuan.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, rather than leaving a null field.
    target.mRecyclerFrHome = Utils.findRequiredViewAsType(source, R.id.recycler_fr_home, "field 'mRecyclerFrHome'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ll_home_toolbar, "field 'mToolbar'", LinearLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_home, "field 'mRefresh'", TwinklingRefreshLayout.class);
    // mViewShade is a plain View, so no cast is needed.
    target.mViewShade = Utils.findRequiredView(source, R.id.view_shade, "field 'mViewShade'");
    target.mIvScan = Utils.findRequiredViewAsType(source, R.id.iv_home_toolbar_scan, "field 'mIvScan'", ImageView.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_toolbar_search, "field 'mTvSearch'", TextView.class);
    target.mIvMsg = Utils.findRequiredViewAsType(source, R.id.iv_home_toolbar_msg, "field 'mIvMsg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerFrHome = null;
    target.mToolbar = null;
    target.mRefresh = null;
    target.mViewShade = null;
    target.mIvScan = null;
    target.mTvSearch = null;
    target.mIvMsg = null;

    this.target = null;
  }
}
