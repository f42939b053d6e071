/*
 * ButterKnife view binder for the spec dialog: the constructor looks up each of the ten annotated
 * views by id in the dialog's inflated root and assigns it to the matching dialog field, and
 * unbind clears them.
 */
package com.cysarex.huikuan.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class StandardDialog_ViewBinding<T extends StandardDialog> implements Unbinder {
  protected T target;

  public StandardDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, with the field name
    // in the message, so fr_dialog_standard must keep all ten ids with these types.
    target.mTvStandardPrice = Utils.findRequiredViewAsType(source, R.id.tv_standard_price, "field 'mTvStandardPrice'", TextView.class);
    target.mTvStandardRepertory = Utils.findRequiredViewAsType(source, R.id.tv_standard_repertory, "field 'mTvStandardRepertory'", TextView.class);
    target.mIvStandard = Utils.findRequiredViewAsType(source, R.id.iv_standard, "field 'mIvStandard'", ImageView.class);
    target.mTvGoodsDetailAddCart = Utils.findRequiredViewAsType(source, R.id.tv_standard_dialog_add_cart, "field 'mTvGoodsDetailAddCart'", TextView.class);
    target.mTvGoodsDetailBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_standard_dialog_buy_now, "field 'mTvGoodsDetailBuyNow'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_standard_dialog_standard, "field 'mRv'", RecyclerView.class);
    target.mIvEdtMove = Utils.findRequiredViewAsType(source, R.id.iv_standard_dialog_edt_move, "field 'mIvEdtMove'", ImageView.class);
    target.mEtEdtNum = Utils.findRequiredViewAsType(source, R.id.et_standard_dialog_edt_num, "field 'mEtEdtNum'", EditText.class);
    target.mIvEdtAdd = Utils.findRequiredViewAsType(source, R.id.iv_standard_dialog_edt_add, "field 'mIvEdtAdd'", ImageView.class);
    // The order of lookups does not matter, since each one is independent of the others.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_standard_dialog_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvStandardPrice = null;
    target.mTvStandardRepertory = null;
    target.mIvStandard = null;
    target.mTvGoodsDetailAddCart = null;
    target.mTvGoodsDetailBuyNow = null;
    target.mRv = null;
    target.mIvEdtMove = null;
    target.mEtEdtNum = null;
    target.mIvEdtAdd = null;
    target.mIvClose = null;

    // Clearing target releases the dialog and marks this binder as spent.
    this.target = null;
  }
}
