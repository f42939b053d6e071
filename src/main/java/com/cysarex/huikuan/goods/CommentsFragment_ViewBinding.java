/*
 * Connects CommentsFragment's list and refresh layout to the views of an inflated layout, and
 * clears them again on unbind.
 */
package com.cysarex.huikuan.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.cysarex.huikuan.R;

public class CommentsFragment_ViewBinding<T extends CommentsFragment> implements Unbinder {
  protected T target;

  public CommentsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing from source or the view has
    // another type.
    target.mRvGoodsComments = Utils.findRequiredViewAsType(source, R.id.rv_goods_comments, "field 'mRvGoodsComments'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_goods_comment, "field 'mRefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvGoodsComments = null;
    target.mRefresh = null;

    this.target = null;
  }
}
