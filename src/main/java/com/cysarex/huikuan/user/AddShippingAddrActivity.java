/*
 * Screen for adding a new shipping address or editing an existing one. Picking a region is a round
 * trip. A tap on a region row asks the presenter for a list. The presenter calls showProvinces,
 * showCities or showDistricts, which caches the list and opens an AddressDialogFragment. The
 * dialog's ValueSelectedEvent comes back to onValueSelected, which stores the chosen id. The -1
 * checks in onClick force the order province, then city, then district. Submit hands the texts and
 * ids to saveAddress, and onSaveSuccess closes the screen with a result code.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.AddressListInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.huikuan.user.view.AddressEditContract;
import com.cysarex.huikuan.user.presenter.AddressEditPresenter;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.ValueSelectedEvent;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddShippingAddrActivity extends BaseActivity<AddressEditPresenter> implements View.OnClickListener, AddressEditContract.AddressEditView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout toolbar;
    @BindView(R.id.tv_add_address_submit)
    TextView tvSubmit;
    @BindView(R.id.fl_add_address_provinces)
    FrameLayout mFlProvinces;
    @BindView(R.id.fl_add_address_city)
    FrameLayout mFlCity;
    @BindView(R.id.fl_add_address_districts)
    FrameLayout mFlDistricts;
    @BindView(R.id.tv_add_address_province_selected)
    TextView mTvProvince;
    @BindView(R.id.tv_add_address_city_selected)
    TextView mTvCity;
    @BindView(R.id.tv_add_address_district_selected)
    TextView mTvDistrict;
    @BindView(R.id.edt_create_address_name)
    EditText mEdtName;
    @BindView(R.id.edt_create_address_tel)
    EditText mEdtTel;
    @BindView(R.id.edt_create_address_address)
    EditText mEdtAddress;

    /**
     * Set only in edit mode, from the "addressBean" extra, and read only in initViews, so it stays
     * null for a new address.
     */
    private AddressListInfo.DataBean.DtAddressBean currentAddress;
    /**
     * 0 marks a new address. In edit mode this holds the id of the address being changed and is
     * passed to saveAddress as is.
     */
    private int addressId = 0;

    /**
     * Cache of the list last shown in the matching picker: onValueSelected looks up ids here by
     * the dialog's index, so each show method must refill its list before building the dialog.
     */
    private List<Province> provinces = new ArrayList<>();
    private List<CitiesInfo.DataBean.CitysBean> cities = new ArrayList<>();
    private List<DistrictsInfo.DataBean.DistrictsBean> districts = new ArrayList<>();

    /**
     * -1 means nothing picked yet; onClick reads these to block dependent lookups, and saveAddress
     * receives them as they are, -1 included.
     */
    private int selectedProvinceId = -1;
    private int selectedCityId = -1;
    private int selectedDistrictId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_shipping_address;
    }

    @Override
    public void initViews() {

        // Without the "edit" extra the screen starts empty in add mode with addressId 0.
        boolean isEdit = getIntent().getBooleanExtra("edit", false);

        new SimpleToolbar().bind(toolbar).setTitle(isEdit ? "修改收货地址" : "添加新地址").setListener(this);
        tvSubmit.setOnClickListener(this);
        mFlProvinces.setOnClickListener(this);
        mFlCity.setOnClickListener(this);
        mFlDistricts.setOnClickListener(this);

        if (isEdit) {
            // Edit mode needs the "addressBean" extra, because the lines below read its fields
            // without a null check.
            currentAddress = (AddressListInfo.DataBean.DtAddressBean) getIntent().getSerializableExtra("addressBean");
            addressId = currentAddress.id;
            selectedProvinceId = currentAddress.provinceId;
            selectedCityId = currentAddress.cityId;
            selectedDistrictId = currentAddress.districtId;
            mTvProvince.setText(currentAddress.province);
            mTvCity.setText(currentAddress.city);
            mTvDistrict.setText(currentAddress.district);
            mEdtName.setText(currentAddress.name);
            mEdtTel.setText(currentAddress.tel);
            // the detail field only shows the part of the full address after province, city and district
            mEdtAddress.setText(currentAddress.allAddress.replace(currentAddress.province, "").replace(currentAddress.city,"").replace(currentAddress.district,""));
        }
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void onBackClick() {
        this.finish();
    }

    @Override
    public void onMenuClick() {

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_add_address_provinces:
                presenter.loadProvinces();
                break;
            case R.id.fl_add_address_city:
                // Cities are requested by province id, so with no province picked the user gets a
                // toast and no request is made.
                if (selectedProvinceId == -1) {
                    showToast("请先选择省份");
                } else {
                    presenter.loadCities(selectedProvinceId);
                }
                break;
            case R.id.fl_add_address_districts:
                // A new province resets selectedCityId to -1 in onValueSelected, so this check
                // also blocks districts after a province change until a city is picked again.
                if (selectedCityId == -1) {
                    showToast("请先选择省份/城市");
                } else {
                    presenter.loadDistricts(selectedCityId);
                }
                break;
            case R.id.tv_add_address_submit:
                // No checks are made here; empty fields reach saveAddress unchanged.
                String address = mEdtAddress.getText().toString();
                String name = mEdtName.getText().toString();
                String tel = mEdtTel.getText().toString();
                String province = mTvProvince.getText().toString();
                String city = mTvCity.getText().toString();
                String district = mTvDistrict.getText().toString();

                // addressId decides add versus edit: 0 for a new address, the bean's id in edit
                // mode.
                presenter.saveAddress(addressId, address, name, tel, province, city, district, selectedProvinceId, selectedCityId, selectedDistrictId);
                break;
            default:
                break;
        }
    }

    // selected.type is the picker type (1 province, 2 city, 3 district), selected.index the picked index
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onValueSelected(ValueSelectedEvent selected) {
        switch (selected.type) {
            case 1:
                mTvProvince.setText(selected.label);
                // selected.index indexes the list filled by the latest showProvinces, which built the
                // dialog, so index and id line up.
                if (selectedProvinceId != provinces.get(selected.index).id) {
                    // the city and district picked under another province no longer apply
                    mTvCity.setText("");
                    mTvDistrict.setText("");
                    selectedCityId = -1;
                    selectedDistrictId = -1;
                }
                // The id is written after the comparison so the check sees the previous pick: old
                // id 5 and new id 7 clears city and district, while picking 5 again keeps them.
                selectedProvinceId = provinces.get(selected.index).id;
                break;
            case 2:
                mTvCity.setText(selected.label);
                if (selectedCityId != cities.get(selected.index).id) {
                    // the district picked under another city no longer applies
                    mTvDistrict.setText("");
                    selectedDistrictId = -1;
                }
                // Same order as for provinces: compare with the old city id first, then store the
                // new one.
                selectedCityId = cities.get(selected.index).id;
                break;
            case 3:
                mTvDistrict.setText(selected.label);
                // Districts have nothing below them, so nothing is reset here.
                selectedDistrictId = districts.get(selected.index).id;
                break;
            default:
                break;
        }
    }

    @Override
    public void showProvinces(List<Province> provinces) {
        // Clearing and refilling keeps the same list object that onValueSelected reads, instead of
        // replacing the field.
        this.provinces.clear();
        this.provinces.addAll(provinces);

        ArrayList<String> provinceList = new ArrayList<>();

        for (Province p : provinces) {
            provinceList.add(p.province);
        }

        // All three pickers share the "addressDialog" tag. The type passed here comes back as
        // selected.type.
        AddressDialogFragment.newInstance(provinceList, 1).show(getSupportFragmentManager(), "addressDialog");
    }

    @Override
    public void showCities(CitiesInfo.DataBean data) {
        cities.clear();
        // ArrayList.addAll throws NullPointerException on a null collection, so data.citys must be
        // non-null; the same holds for data.districts below.
        cities.addAll(data.citys);

        ArrayList<String> cityList = new ArrayList<>();

        for (CitiesInfo.DataBean.CitysBean c : cities) {
            cityList.add(c.city);
        }

        AddressDialogFragment.newInstance(cityList, 2).show(getSupportFragmentManager(), "addressDialog");
    }

    @Override
    public void showDistricts(DistrictsInfo.DataBean data) {
        districts.clear();
        districts.addAll(data.districts);

        ArrayList<String> districtList = new ArrayList<>();

        for (DistrictsInfo.DataBean.DistrictsBean d : districts) {
            districtList.add(d.district);
        }

        AddressDialogFragment.newInstance(districtList, 3).show(getSupportFragmentManager(), "addressDialog");
    }

    @Override
    public String getUserId() {
        // The user id is the "ticket" stored in preferences, or an empty string when none is
        // saved.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public void onSaveSuccess() {
        // The calling screen gets result code 101 in onActivityResult and can tell a save apart
        // from a back press, which finishes with no result set.
        setResult(101);
        this.finish();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
