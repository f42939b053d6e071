/*
 * Holds the view bindings for DrawRecordActivity. The constructor looks up the record list,
 * toolbar and refresh layout by id in the root view and stores them in the activity's fields.
 * unbind sets them back to null, and can do so once.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class DrawRecordActivity_ViewBinding<T extends DrawRecordActivity> implements Unbinder {
  protected T target;

  public DrawRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvDrawRecord = Utils.findRequiredViewAsType(source, R.id.rv_draw_record, "field 'mRvDrawRecord'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    target.mRefreshDrawRecord = Utils.findRequiredViewAsType(source, R.id.refresh_draw_record, "field 'mRefreshDrawRecord'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a binding that is already cleared throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvDrawRecord = null;
    target.mToolbar = null;
    target.mRefreshDrawRecord = null;

    this.target = null;
  }
}
