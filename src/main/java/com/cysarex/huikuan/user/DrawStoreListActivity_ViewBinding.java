/*
 * Holds the view bindings for DrawStoreListActivity. The constructor finds the list, refresh
 * layout and toolbar by id in the root view and assigns them to the activity. unbind nulls the
 * same three fields.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class DrawStoreListActivity_ViewBinding<T extends DrawStoreListActivity> implements Unbinder {
  protected T target;

  public DrawStoreListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_draw_record, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_draw_record, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mRefresh = null;
    target.mToolbar = null;

    this.target = null;
  }
}
