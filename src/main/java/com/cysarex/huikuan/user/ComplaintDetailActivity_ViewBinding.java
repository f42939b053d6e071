/*
 * Finds each ComplaintDetailActivity view by id in the inflated layout and assigns it to the
 * matching field, from the title, state, content, name and date texts to the reply block and the
 * toolbar. unbind nulls all nine fields and then the target reference. A missing view or one of
 * another class stops binding with an error that names the field.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class ComplaintDetailActivity_ViewBinding<T extends ComplaintDetailActivity> implements Unbinder {
  /**
   * Holds the activity until unbind, where null later marks the binding as released.
   */
  protected T target;

  public ComplaintDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is independent, so the toolbar being found last changes nothing; each call needs
    // its view present and of the requested class.
    target.mTvComplaintDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_title, "field 'mTvComplaintDetailTitle'", TextView.class);
    target.mTvComplaintDetailState = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_state, "field 'mTvComplaintDetailState'", TextView.class);
    target.mTvComplaintDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_content, "field 'mTvComplaintDetailContent'", TextView.class);
    target.mTvComplaintDetailName = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_name, "field 'mTvComplaintDetailName'", TextView.class);
    target.mTvComplaintDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_date, "field 'mTvComplaintDetailDate'", TextView.class);
    target.mTvComplaintDetailReplay = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_replay, "field 'mTvComplaintDetailReplay'", TextView.class);
    target.mTvComplaintDetailReplayDate = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail_replay_date, "field 'mTvComplaintDetailReplayDate'", TextView.class);
    // The reply block is looked up as a LinearLayout container, unlike the TextView fields before
    // it.
    target.mLlComplaintDetailReplay = Utils.findRequiredViewAsType(source, R.id.ll_complaint_detail_replay, "field 'mLlComplaintDetailReplay'", LinearLayout.class);
    target.mToolbarSimple = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbarSimple'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind clears anything; a later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvComplaintDetailTitle = null;
    target.mTvComplaintDetailState = null;
    target.mTvComplaintDetailContent = null;
    target.mTvComplaintDetailName = null;
    target.mTvComplaintDetailDate = null;
    target.mTvComplaintDetailReplay = null;
    target.mTvComplaintDetailReplayDate = null;
    target.mLlComplaintDetailReplay = null;
    target.mToolbarSimple = null;

    // Releasing the target lets the activity be collected even while this binder object remains
    // referenced.
    this.target = null;
  }
}
