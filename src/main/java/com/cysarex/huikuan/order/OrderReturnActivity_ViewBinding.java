/*
 * Connects an OrderReturnActivity's view fields to its layout and later disconnects them. The
 * constructor looks up ten views under source by resource id through Utils.findRequiredViewAsType
 * and stores each in the matching field of target. unbind sets those fields back to null and drops
 * its own reference to target, so a binding can be undone only once.
 */
package com.cysarex.huikuan.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderReturnActivity_ViewBinding<T extends OrderReturnActivity> implements Unbinder {
  /**
   * Held so unbind can reach the same activity. It is null once unbind has run.
   */
  protected T target;

  public OrderReturnActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes
    // findRequiredViewAsType throw, and the quoted field name goes into the message.
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_return_num, "field 'mTvOrderNum'", TextView.class);
    target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_return_date, "field 'mTvOrderDate'", TextView.class);
    target.mTvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_return_order_price, "field 'mTvOrderPrice'", TextView.class);
    target.mTvOrderBack = Utils.findRequiredViewAsType(source, R.id.tv_order_return_back, "field 'mTvOrderBack'", TextView.class);
    target.mTvCanBack = Utils.findRequiredViewAsType(source, R.id.tv_order_return_can_back, "field 'mTvCanBack'", TextView.class);
    target.mRvOrderReturn = Utils.findRequiredViewAsType(source, R.id.rv_order_return, "field 'mRvOrderReturn'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    target.mTvOrderReturnPerformance = Utils.findRequiredViewAsType(source, R.id.tv_order_return_performance, "field 'mTvOrderReturnPerformance'", TextView.class);
    target.mTvOrderReturnBacked = Utils.findRequiredViewAsType(source, R.id.tv_order_return_backed, "field 'mTvOrderReturnBacked'", TextView.class);
    target.mTvOrderReturnWait = Utils.findRequiredViewAsType(source, R.id.tv_order_return_wait, "field 'mTvOrderReturnWait'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderNum = null;
    target.mTvOrderDate = null;
    target.mTvOrderPrice = null;
    target.mTvOrderBack = null;
    target.mTvCanBack = null;
    target.mRvOrderReturn = null;
    target.mToolbar = null;
    target.mTvOrderReturnPerformance = null;
    target.mTvOrderReturnBacked = null;
    target.mTvOrderReturnWait = null;

    this.target = null;
  }
}
