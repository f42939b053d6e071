/*
 * Lists the user's shipping addresses and lets them add one or make one the default. initViews()
 * reads the selection-mode flag, attaches an adapter that shares addressList, registers an
 * item-touch listener, and asks the presenter for the list. showAddressList replaces the contents,
 * setDefaultAddress passes a chosen id to the presenter, and a result of 101 from the add screen
 * (started with request 100) triggers a reload.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.huikuan.user.adapter.AddressListAdapter;
import com.cysarex.huikuan.user.presenter.AddressListPresenter;
import com.cysarex.huikuan.user.view.AddressListContract;
import com.cysarex.huikuan.utils.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * ShippingAddrMgrActivity
 * 收货地址管理
 */

public class ShippingAddrMgrActivity extends BaseActivity<AddressListPresenter>
        implements View.OnClickListener, AddressListContract.AddressListView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.tv_shipping_addr_add) TextView tvAdd;
    @BindView(R.id.rv_address) RecyclerView mRvAddress;
    @BindView(R.id.toolbar_simple) LinearLayout toolbar;

    /**
     * Shared with the adapter by reference, so it is refilled in place rather than replaced with a
     * new list.
     */
    List<AddressListInfo.DataBean.DtAddressBean> addressList = new ArrayList<>();
    private AddressListAdapter addressAdapter;
    /**
     * True when the caller started this screen with the extra "selected" set to true; it is read
     * once in initViews() and stays available to other code through this field.
     */
    boolean selectedMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_addr_mgr;
    }

    @Override
    public void initViews() {
        new SimpleToolbar()
                .bind(toolbar)
                .setTitle("收货地址管理")
                .setListener(this);

        selectedMode = getIntent().getBooleanExtra("selected", false);

        mRvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressAdapter = new AddressListAdapter(addressList);
        mRvAddress.setAdapter(addressAdapter);
        // Item taps go through ShippingAddrItemClickListener, which receives this activity.
        mRvAddress.addOnItemTouchListener(new ShippingAddrItemClickListener(this));

        tvAdd.setOnClickListener(this);

        presenter.loadAddressList();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shipping_addr_add://添加新地址
                // Request code 100 must match the check in onActivityResult for the list to reload
                // after an address is added.
                startActivityForResult(new Intent(this, AddShippingAddrActivity.class), 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddressList(AddressListInfo.DataBean data) {
        // Clearing before adding makes every reply a full replacement, so repeated loads never
        // duplicate addresses.
        addressList.clear();
        addressList.addAll(data.dtAddress);
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards only the id; the presenter does the work.
     */
    public void setDefaultAddress(int addressId) {
        presenter.setDefaultAddress(addressId);
    }

    @Override
    public String getUserId() {
        // The stored "ticket" serves as the user id for address requests, and is empty when none
        // is saved.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both codes match; for example, backing out of the add screen gives a
        // different result code and leaves the list as it is.
        if (requestCode == 100 && resultCode == 101) {
            presenter.loadAddressList();
        }
    }
}
