/*
 * Looks up the ten views of the order-confirm product section inside its inflated layout and later
 * releases them. OrderConfirmContent's ButterKnife.bind call leads here, with the content's
 * rootView as source.
 */
package com.cysarex.huikuan.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OrderConfirmContent_ViewBinding<T extends OrderConfirmContent> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Every id is required, including both the single-product and the summary rows, so the layout
   * must contain both even though bindData hides one; a missing or mistyped view throws an
   * exception naming the field.
   */
  public OrderConfirmContent_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvItemPic = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_item_pic, "field 'mIvItemPic'", ImageView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_name, "field 'mTvItemName'", TextView.class);
    target.mTvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_num, "field 'mTvItemNum'", TextView.class);
    target.mTvItemStandard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_standard, "field 'mTvItemStandard'", TextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_price, "field 'mTvItemPrice'", TextView.class);
    target.mRlContent1 = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_content1, "field 'mRlContent1'", RelativeLayout.class);
    target.mIvPic1 = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_item_pic1, "field 'mIvPic1'", ImageView.class);
    target.mIvPic2 = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_item_pic2, "field 'mIvPic2'", ImageView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_item_, "field 'mTvItem'", TextView.class);
    target.mRlContent2 = Utils.findRequiredViewAsType(source, R.id.rl_order_confirm_content2, "field 'mRlContent2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the content object drop its references to the views.
    target.mIvItemPic = null;
    target.mTvItemName = null;
    target.mTvItemNum = null;
    target.mTvItemStandard = null;
    target.mTvItemPrice = null;
    target.mRlContent1 = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mTvItem = null;
    target.mRlContent2 = null;

    this.target = null;
  }
}
