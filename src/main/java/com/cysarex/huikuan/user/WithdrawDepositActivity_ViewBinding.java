/*
 * Binds the withdrawal form's views into WithdrawDepositActivity's fields and later releases them.
 * The constructor looks up each view by id in source, checks its type and assigns it to the
 * matching field. unbind sets each of those fields to null and then clears its own target. The
 * constructor must run first and unbind only once, because a second unbind finds target null and
 * throws.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

/**
 * The type parameter lets any subclass of WithdrawDepositActivity be bound through the same
 * fields.
 */
public class WithdrawDepositActivity_ViewBinding<T extends WithdrawDepositActivity> implements Unbinder {
  /**
   * Set from construction until unbind; a null value means the bindings are already cleared.
   */
  protected T target;

  public WithdrawDepositActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // has another type, and the quoted field name is used in that message.
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_balance, "field 'mTvBalance'", TextView.class);
    target.mEdtPrice = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_price, "field 'mEdtPrice'", EditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_name, "field 'mEdtName'", EditText.class);
    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_tel, "field 'mEdtTel'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_bank_selected, "field 'mTvBank'", TextView.class);
    // The bank, province and city frames are bound next to the text views that show the selected
    // values, so the activity can reach both the container and its text.
    target.mFlBank = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_bank, "field 'mFlBank'", FrameLayout.class);
    target.mEdtBankCard = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_bank_card, "field 'mEdtBankCard'", EditText.class);
    target.mEdtBankUName = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_bank_uname, "field 'mEdtBankUName'", EditText.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_province_selected, "field 'mTvProvince'", TextView.class);
    target.mFlProvince = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_province, "field 'mFlProvince'", FrameLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_city_selected, "field 'mTvCity'", TextView.class);
    target.mFlCity = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_city, "field 'mFlCity'", FrameLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_submit, "field 'mTvSubmit'", TextView.class);
    target.mToolbarSimple = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbarSimple'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the null check and the clearing below work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting these fields to null stops the activity from holding on to views from a layout that
    // is no longer shown.
    target.mTvBalance = null;
    target.mEdtPrice = null;
    target.mEdtName = null;
    target.mEdtTel = null;
    target.mTvBank = null;
    target.mFlBank = null;
    target.mEdtBankCard = null;
    target.mEdtBankUName = null;
    target.mTvProvince = null;
    target.mFlProvince = null;
    target.mTvCity = null;
    target.mFlCity = null;
    target.mTvSubmit = null;
    target.mToolbarSimple = null;

    // Clearing target last is what makes a repeat call fail at the check above.
    this.target = null;
  }
}
