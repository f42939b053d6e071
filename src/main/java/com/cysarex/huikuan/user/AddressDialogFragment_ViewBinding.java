/*
 * Binds AddressDialogFragment's picker and confirm text from the dialog view and releases both
 * fields on unbind, which may run only once.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.cysarex.huikuan.R;

public class AddressDialogFragment_ViewBinding<T extends AddressDialogFragment> implements Unbinder {
  protected T target;

  public AddressDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mPicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mPicker'", NumberPickerView.class);
    target.mTvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'mTvSelectAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of clearing fields on a fragment that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPicker = null;
    target.mTvSelectAddress = null;

    this.target = null;
  }
}
