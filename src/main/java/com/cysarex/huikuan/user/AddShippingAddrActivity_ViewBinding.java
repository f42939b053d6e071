/*
 * Wires each @BindView field of AddShippingAddrActivity to its view in the inflated layout, and
 * clears the fields again on unbind. The constructor finds every id under source.
 * findRequiredViewAsType fails when a view is missing or has another type, and its message
 * includes the quoted field name. An instance supports one unbind only: after it the target is
 * gone and a second call throws.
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

public class AddShippingAddrActivity_ViewBinding<T extends AddShippingAddrActivity> implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and the null marks the bindings as cleared.
   */
  protected T target;

  public AddShippingAddrActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups do not depend on each other, so their order makes no difference; the first view
    // that is missing or has the wrong class stops the binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'toolbar'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_add_address_submit, "field 'tvSubmit'", TextView.class);
    target.mFlProvinces = Utils.findRequiredViewAsType(source, R.id.fl_add_address_provinces, "field 'mFlProvinces'", FrameLayout.class);
    target.mFlCity = Utils.findRequiredViewAsType(source, R.id.fl_add_address_city, "field 'mFlCity'", FrameLayout.class);
    target.mFlDistricts = Utils.findRequiredViewAsType(source, R.id.fl_add_address_districts, "field 'mFlDistricts'", FrameLayout.class);
    target.mTvProvince = Utils.findRequiredViewAsType(source, R.id.tv_add_address_province_selected, "field 'mTvProvince'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_add_address_city_selected, "field 'mTvCity'", TextView.class);
    target.mTvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_add_address_district_selected, "field 'mTvDistrict'", TextView.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_create_address_name, "field 'mEdtName'", EditText.class);
    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_create_address_tel, "field 'mEdtTel'", EditText.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_create_address_address, "field 'mEdtAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here with IllegalStateException instead of writing to a target that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvSubmit = null;
    target.mFlProvinces = null;
    target.mFlCity = null;
    target.mFlDistricts = null;
    target.mTvProvince = null;
    target.mTvCity = null;
    target.mTvDistrict = null;
    target.mEdtName = null;
    target.mEdtTel = null;
    target.mEdtAddress = null;

    // Dropping the reference lets the activity be collected even if this binder is still held.
    this.target = null;
  }
}
