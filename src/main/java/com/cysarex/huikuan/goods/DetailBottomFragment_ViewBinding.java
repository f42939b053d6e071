/*
 * Sets DetailBottomFragment's viewPager from an inflated layout and clears it on unbind.
 */
package com.cysarex.huikuan.goods;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class DetailBottomFragment_ViewBinding<T extends DetailBottomFragment> implements Unbinder {
  protected T target;

  public DetailBottomFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no such id or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_goods_detail, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;

    this.target = null;
  }
}
