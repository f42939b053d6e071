/*
 * Holds the view bindings for ComplaintsListActivity. The constructor finds four views by id in
 * the given root view and stores them in the activity's fields. unbind clears those same fields,
 * so it must come after construction and can run only once.
 */
package com.cysarex.huikuan.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class ComplaintsListActivity_ViewBinding<T extends ComplaintsListActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view has a
   * different type.
   */
  public ComplaintsListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvComplaints = Utils.findRequiredViewAsType(source, R.id.rv_complaints_list, "field 'mRvComplaints'", RecyclerView.class);
    target.mTvAddComplaints = Utils.findRequiredViewAsType(source, R.id.tv_add_complaints_list, "field 'mTvAddComplaints'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    target.mRefreshComplaints = Utils.findRequiredViewAsType(source, R.id.refresh_complaints, "field 'mRefreshComplaints'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvComplaints = null;
    target.mTvAddComplaints = null;
    target.mToolbar = null;
    target.mRefreshComplaints = null;

    // Dropping the reference is what makes the next unbind call fail at the check above.
    this.target = null;
  }
}
