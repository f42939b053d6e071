package com.cysarex.huikuan.user.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.AddressListInfo;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressListInfo.DataBean.DtAddressBean, BaseViewHolder> {
    public AddressListAdapter(List<AddressListInfo.DataBean.DtAddressBean> data) {
        super(R.layout.item_shipping_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListInfo.DataBean.DtAddressBean item) {

        helper.setText(R.id.tv_address_name, item.name)
                .setText(R.id.tv_address_phone, item.tel)
                .setText(R.id.tv_address_addr, item.allAddress);

        helper.addOnClickListener(R.id.tv_address_edit)
                .addOnClickListener(R.id.tv_address_del)
                .addOnClickListener(R.id.rl_address_item);

        // detach the listener so setting the checked state of a recycled view doesn't trigger it
        helper.setOnCheckedChangeListener(R.id.cb_address_default, (CompoundButton.OnCheckedChangeListener) null);
        helper.setChecked(R.id.cb_address_default, item.ifDefault == 1);
        // Only a non-default row stays clickable, so the current default cannot be unchecked by
        // tapping it.
        helper.getView(R.id.cb_address_default).setClickable(item.ifDefault == 0);

        // Attached only after the checked state is set, so binding this row never calls
        // setDefaultAddress; only a later tap on the checkbox does.
        helper.setOnCheckedChangeListener(R.id.cb_address_default, new AddressCheckListener(this, item));

    }
}
