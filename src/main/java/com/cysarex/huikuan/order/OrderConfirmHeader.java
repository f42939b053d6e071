/*
 * Builds the address block shown above an order confirmation list and tracks the address the order
 * will ship to. The constructor inflates the layout, binds its views and registers this object on
 * the default EventBus, so the owner must call unregister when it is done with it. getView hands
 * the inflated view to the caller. showAddress fills the block from a ConfirmOrderInfo default
 * address and onAddressSelected fills it from an AddressForOrder event. getSelectedAddress returns
 * whichever of the two stored an address last, or null if neither did.
 */
package com.cysarex.huikuan.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.utils.EmptyUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.data.AddressForOrder;
import com.cysarex.huikuan.user.ShippingAddrMgrActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmHeader implements View.OnClickListener {

    private Activity activity;

    private View headerView;

    @BindView(R.id.tv_order_confirm_header_username)
    TextView mTvUsername;
    @BindView(R.id.tv_order_confirm_header_tel)
    TextView mTvTel;
    @BindView(R.id.tv_order_confirm_header_address)
    TextView mTvAddress;
    @BindView(R.id.tv_order_confirm_header_no_address)
    TextView mTvNoAddress;
    @BindView(R.id.rl_order_confirm_header_location)
    RelativeLayout mRlLocation;

    /**
     * Null until showAddress receives a non-empty address or an AddressForOrder event arrives.
     */
    private AddressForOrder selectedAddress;

    public OrderConfirmHeader(Activity activity) {
        EventBus.getDefault().register(this);
        this.activity = activity;
        headerView = View.inflate(activity, R.layout.header_order_confirm, null);
        ButterKnife.bind(this, headerView);

        setClickListeners();
    }

    private void setClickListeners() {
        mRlLocation.setOnClickListener(this);
        mTvNoAddress.setOnClickListener(this);
    }

    /**
     * When the address counts as empty, only the visibility switches to the no-address prompt; the
     * text fields and selectedAddress keep whatever they held before.
     */
    public void showAddress(ConfirmOrderInfo.DataBean.DefaultAddrBean defaultAddr){
        if (!isAddressEmpty(defaultAddr)){
            saveAddress(defaultAddr);
            mRlLocation.setVisibility(View.VISIBLE);
            mTvNoAddress.setVisibility(View.GONE);
            mTvUsername.setText(defaultAddr.name);
            mTvTel.setText(defaultAddr.tel);
            mTvAddress.setText(defaultAddr.alladdress);
        }else {
            mRlLocation.setVisibility(View.GONE);
            mTvNoAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies into a fresh AddressForOrder, mapping alladdress onto allAddress. The id fields are
     * copied even though isAddressEmpty never looks at them.
     */
    private void saveAddress(ConfirmOrderInfo.DataBean.DefaultAddrBean defaultAddr) {
        selectedAddress = new AddressForOrder();
        selectedAddress.name = defaultAddr.name;
        selectedAddress.tel = defaultAddr.tel;
        selectedAddress.province = defaultAddr.province;
        selectedAddress.city = defaultAddr.city;
        selectedAddress.district = defaultAddr.district;
        selectedAddress.provinceId = defaultAddr.provinceId;
        selectedAddress.cityId = defaultAddr.cityId;
        selectedAddress.districtId = defaultAddr.districtId;
        selectedAddress.address = defaultAddr.address;
        selectedAddress.allAddress = defaultAddr.alladdress;
    }

    /**
     * True only when all six checked fields are empty, so a single filled field such as tel is
     * enough to show the address row.
     */
    private boolean isAddressEmpty(ConfirmOrderInfo.DataBean.DefaultAddrBean defaultAddr){
        return EmptyUtils.isEmpty(defaultAddr.name) &&
                EmptyUtils.isEmpty(defaultAddr.tel) &&
                EmptyUtils.isEmpty(defaultAddr.province) &&
                EmptyUtils.isEmpty(defaultAddr.city) &&
                EmptyUtils.isEmpty(defaultAddr.district) &&
                EmptyUtils.isEmpty(defaultAddr.address);
    }

    public View getView(){
        return headerView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_order_confirm_header_no_address:
            case R.id.rl_order_confirm_header_location:
                // Both the address row and the no-address prompt open the same screen, with the
                // boolean extra "selected" set to true.
                activity.startActivity(new Intent(activity, ShippingAddrMgrActivity.class).putExtra("selected",true));
                break;
        }
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers the event on the poster's thread, and this handler changes views, so the
     * event must be posted from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddressSelected(AddressForOrder address){
        selectedAddress = address;
        mRlLocation.setVisibility(View.VISIBLE);
        mTvNoAddress.setVisibility(View.GONE);
        mTvUsername.setText(selectedAddress.name);
        mTvTel.setText(selectedAddress.tel);
        mTvAddress.setText(selectedAddress.allAddress);
    }
    public AddressForOrder getSelectedAddress() {
        return selectedAddress;
    }
}
