package com.cysarex.huikuan.user.adapter;

import android.widget.CompoundButton;

import com.a.a.a.a.b_2;
import com.a.a.a.a.e;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.AddressListInfo;

import java.util.List;

public class AddressListAdapter extends b_2<AddressListInfo.DataBean.DtAddressBean, e> {
    public AddressListAdapter(List<AddressListInfo.DataBean.DtAddressBean> data) {
        super(R.layout.item_shipping_address, data);
    }

    @Override
    protected void a(e helper, AddressListInfo.DataBean.DtAddressBean item) {

        helper.a(R.id.tv_address_name, item.name)
                .a(R.id.tv_address_phone, item.tel)
                .a(R.id.tv_address_addr, item.allAddress);

        helper.c(R.id.tv_address_edit)
                .c(R.id.tv_address_del)
                .c(R.id.rl_address_item);

        // detach the listener so setting the checked state of a recycled view doesn't trigger it
        helper.a(R.id.cb_address_default, (CompoundButton.OnCheckedChangeListener) null);
        helper.c(R.id.cb_address_default, item.ifDefault == 1);
        // Only a non-default row stays clickable, so the current default cannot be unchecked by
        // tapping it.
        helper.d(R.id.cb_address_default).setClickable(item.ifDefault == 0);

        // Attached only after the checked state is set, so binding this row never calls loadPage;
        // only a later tap on the checkbox does.
        helper.a(R.id.cb_address_default, new AddressCheckListener(this, item));

    }
}
