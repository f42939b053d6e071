/*
 * Finds each of OffLineShopActivity's eight bound views by id under the given root view and stores
 * them in its fields; unbind sets those same fields back to null.
 */
package com.cysarex.huikuan.offline;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class OffLineShopActivity_ViewBinding<T extends OffLineShopActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public OffLineShopActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field from the description string.
    target.mRvOffLineList = Utils.findRequiredViewAsType(source, R.id.rv_off_line_list, "field 'mRvOffLineList'", RecyclerView.class);
    target.mRefreshOffLineList = Utils.findRequiredViewAsType(source, R.id.refresh_off_line_list, "field 'mRefreshOffLineList'", TwinklingRefreshLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_off_line_list_toolbar_back, "field 'mIvBack'", ImageView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_off_line_list_search, "field 'mEdtSearch'", EditText.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_off_line_list_search, "field 'mTvSearch'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_off_line_list_sort_district, "field 'mTvDistrict'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_off_line_list_sort_type, "field 'mTvType'", TextView.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_off_line_list_sort, "field 'mTvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvOffLineList = null;
    target.mRefreshOffLineList = null;
    target.mIvBack = null;
    target.mEdtSearch = null;
    target.mTvSearch = null;
    target.mTvDistrict = null;
    target.mTvType = null;
    target.mTvSort = null;

    // Dropping the reference lets the activity be collected and makes any later unbind fail.
    this.target = null;
  }
}
