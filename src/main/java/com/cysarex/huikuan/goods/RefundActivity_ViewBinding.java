/*
 * ButterKnife view binder for the refund screen: the constructor finds each of the eight annotated
 * views by id in the source view and stores it in the matching activity field, and unbind clears
 * them.
 */
package com.cysarex.huikuan.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
  protected T target;

  public RefundActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or the view has another
    // type, naming the field in the message, so a layout change must keep these ids and types.
    target.mIvRefundPic = Utils.findRequiredViewAsType(source, R.id.iv_refund_pic, "field 'mIvRefundPic'", ImageView.class);
    target.mTvRefundName = Utils.findRequiredViewAsType(source, R.id.tv_refund_name, "field 'mTvRefundName'", TextView.class);
    target.mTvRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'mTvRefundNum'", TextView.class);
    target.mTvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'mTvRefundPrice'", TextView.class);
    target.mEdtRefundTxt = Utils.findRequiredViewAsType(source, R.id.edt_refund_txt, "field 'mEdtRefundTxt'", EditText.class);
    target.mTvRefundSubmit = Utils.findRequiredViewAsType(source, R.id.tv_refund_submit, "field 'mTvRefundSubmit'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    target.mEdtRefundPrice = Utils.findRequiredViewAsType(source, R.id.edt_refund_price, "field 'mEdtRefundPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvRefundPic = null;
    target.mTvRefundName = null;
    target.mTvRefundNum = null;
    target.mTvRefundPrice = null;
    target.mEdtRefundTxt = null;
    target.mTvRefundSubmit = null;
    target.mToolbar = null;
    target.mEdtRefundPrice = null;

    // Dropping the reference lets the activity be collected and marks this binder as used.
    this.target = null;
  }
}
