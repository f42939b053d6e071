/*
 * Handles taps on a shipping-address row according to which view was tapped. Edit opens the
 * add-address screen for a result, delete asks the presenter to remove the address, and a tap on
 * the row itself picks the address for an order in selection mode.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.view.View;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.huikuan.data.AddressForOrder;

import java.io.Serializable;

class ShippingAddrItemClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {

  final ShippingAddrMgrActivity activity;

  ShippingAddrItemClickListener(ShippingAddrMgrActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int i) {
    switch (view.getId()) {
      case R.id.tv_address_edit:
        // Request code 100 marks this as an edit result; the row's bean travels as the
        // "addressBean" extra, with "edit" set to true.
        activity.startActivityForResult(new Intent(activity, AddShippingAddrActivity.class)
          .putExtra("edit", true).putExtra("addressBean", (Serializable) activity.addressList.get(i)), 100);
        break;
      case R.id.tv_address_del:
        activity.presenter.deleteAddress(activity.addressList.get(i).id);
        break;
      case R.id.rl_address_item:
        // Outside selection mode, a tap on the row does nothing.
        if (activity.selectedMode) {
          AddressListInfo.DataBean.DtAddressBean bean = activity.addressList.get(i);
          AddressForOrder order = new AddressForOrder();
          order.name = bean.name;
          order.tel = bean.tel;
          order.province = bean.province;
          order.city = bean.city;
          order.district = bean.district;
          order.provinceId = bean.provinceId;
          order.cityId = bean.cityId;
          order.districtId = bean.districtId;
          order.address = bean.address;
          order.allAddress = bean.allAddress;
          // The copied fields are posted on the default EventBus for any subscriber waiting for an
          // order address, and then this screen closes.
          org.greenrobot.eventbus.EventBus.getDefault().post(order);
          activity.finish();
        }
        break;
    }
  }

}
