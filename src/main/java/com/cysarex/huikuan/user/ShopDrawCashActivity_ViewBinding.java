/*
 * Looks up the four views of ShopDrawCashActivity by id inside the source view and stores them in
 * the target's fields. unbind sets them and the target back to null.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class ShopDrawCashActivity_ViewBinding<T extends ShopDrawCashActivity> implements Unbinder {
  protected T target;

  public ShopDrawCashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view is not the expected class, so
    // the layout must contain all four ids.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_balance, "field 'mTvBalance'", TextView.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_price, "field 'mEdtPrice'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_submit, "field 'mTvSubmit'", TextView.class);
    target.mToolbarSimple = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbarSimple'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBalance = null;
    target.mEdtPrice = null;
    target.mTvSubmit = null;
    target.mToolbarSimple = null;

    this.target = null;
  }
}
