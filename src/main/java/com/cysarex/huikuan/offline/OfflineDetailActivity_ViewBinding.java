/*
 * Finds each of OfflineDetailActivity's eight bound views by id under the given root view and
 * stores them in its fields, and unbind sets those fields back to null.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;
import com.youth.banner.Banner;

public class OfflineDetailActivity_ViewBinding<T extends OfflineDetailActivity> implements Unbinder {
  /**
   * Non-null only between binding and unbind.
   */
  protected T target;

  public OfflineDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, so a
    // layout without one of these ids fails here rather than later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_offline_detail, "field 'mBanner'", Banner.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_address, "field 'mTvAddress'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_tel, "field 'mTvTel'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_price, "field 'mTvPrice'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_time, "field 'mTvTime'", TextView.class);
    target.mTvOffice = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_office, "field 'mTvOffice'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvTel = null;
    target.mTvPrice = null;
    target.mTvTime = null;
    target.mTvOffice = null;
    target.mToolbar = null;

    // Releasing the activity reference lets it be collected after destruction.
    this.target = null;
  }
}
