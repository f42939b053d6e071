/*
 * Sets DetailTopFragment's banner, name, price, specification and notice views from an inflated
 * layout. unbind clears them, so the fragment holds no views afterwards.
 */
package com.cysarex.huikuan.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.view.MarqueeTextView;
import com.youth.banner.Banner;

public class DetailTopFragment_ViewBinding<T extends DetailTopFragment> implements Unbinder {
  protected T target;

  public DetailTopFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent from source or the view has a
    // different type. A layout missing any of the five views therefore fails here rather than
    // later.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'banner'", Banner.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_top_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_top_price, "field 'mTvPrice'", TextView.class);
    target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_top_standard, "field 'mTvStandard'", TextView.class);
    target.mTvDlTitle = Utils.findRequiredViewAsType(source, R.id.tv_dl_title, "field 'mTvDlTitle'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvStandard = null;
    target.mTvDlTitle = null;

    this.target = null;
  }
}
