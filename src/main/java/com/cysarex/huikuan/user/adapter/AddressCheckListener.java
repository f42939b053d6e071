/*
 * Reacts to a row's default-address checkbox. When it becomes checked, it asks the hosting
 * ShippingAddrMgrActivity to make that row's address the default, so the adapter's context must be
 * that activity or the cast fails.
 */
package com.cysarex.huikuan.user.adapter;

import android.widget.CompoundButton;

import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.huikuan.user.ShippingAddrMgrActivity;

class AddressCheckListener implements CompoundButton.OnCheckedChangeListener{
    final AddressListAdapter adapter;
    final AddressListInfo.DataBean.DtAddressBean address;
    AddressCheckListener(AddressListAdapter adapter,AddressListInfo.DataBean.DtAddressBean address){
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked)
            ((ShippingAddrMgrActivity) adapter.mContext).setDefaultAddress(address.id);
    }
}
