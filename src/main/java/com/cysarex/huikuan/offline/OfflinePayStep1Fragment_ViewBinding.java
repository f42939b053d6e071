/*
 * Finds OfflinePayStep1Fragment's three bound views, the store label, amount field and submit
 * label, by id under the given root view and sets them on the fragment; unbind nulls them and
 * throws if called twice.
 */
package com.cysarex.huikuan.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.huikuan.R;

public class OfflinePayStep1Fragment_ViewBinding<T extends OfflinePayStep1Fragment> implements Unbinder {
  /**
   * Becomes null after unbind.
   */
  protected T target;

  public OfflinePayStep1Fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView.
    target.mTvOfflinePayStore = Utils.findRequiredViewAsType(source, R.id.tv_offline_pay_store, "field 'mTvOfflinePayStore'", TextView.class);
    target.mEdtOfflineStorePrice = Utils.findRequiredViewAsType(source, R.id.edt_offline_store_price, "field 'mEdtOfflineStorePrice'", EditText.class);
    target.mTvOfflinePaySubmit = Utils.findRequiredViewAsType(source, R.id.tv_offline_pay_submit, "field 'mTvOfflinePaySubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOfflinePayStore = null;
    target.mEdtOfflineStorePrice = null;
    target.mTvOfflinePaySubmit = null;

    // Later unbind calls fail the null check above.
    this.target = null;
  }
}
