/*
 * Collects a store application: shop details, location, sale mode, category, withdrawal bank
 * account and business licence photos. Lists for the pickers are fetched through the presenter
 * when first needed and shown in AddressDialogFragment. The chosen entry comes back as a
 * ValueSelectedEvent whose type is matched against the shared dialogType code. Cities require a
 * chosen province and districts a chosen city, and changing a parent clears its children. Submit
 * validates the form and uploads each photo. onPicUploaded then sends the whole form through
 * saveStore, and onSuccess closes the screen.
 */
package com.cysarex.huikuan.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.DistrictsInfo;
import com.cysarex.huikuan.api.StoreTypeInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.huikuan.user.presenter.OpenStorePresenter;
import com.cysarex.huikuan.user.view.OpenStoreContract;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.ValueSelectedEvent;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.helper.core.OnPermissionGranted;
import permission.helper.core.PermissionHelper;

public class OpenStoreSaveActivity extends BaseActivity<OpenStorePresenter> implements
                                                                            View.OnClickListener,
        PermissionHelper.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate, OpenStoreContract.OpenStoreView, SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    @BindView(R.id.iv_save_store_user_icon)
    ImageView mIvSaveStoreUserIcon;
    @BindView(R.id.tv_save_store_nickname)
    TextView mTvNickname;
    @BindView(R.id.edt_save_store_name)
    EditText mEdtSaveStoreName;
    @BindView(R.id.edt_save_store_contacts)
    EditText mEdtSaveStoreContacts;
    @BindView(R.id.edt_save_store_mobile)
    EditText mEdtSaveStoreMobile;
    @BindView(R.id.edt_save_store_tel)
    EditText mEdtSaveStoreTel;
    @BindView(R.id.edt_save_store_address)
    EditText mEdtSaveStoreAddress;
    @BindView(R.id.snpl_zone_add_photos)
    BGASortableNinePhotoLayout mSnplZoneAddPhotos;
    @BindView(R.id.edt_withdraw_deposit_bank_card)
    EditText mEdtWithdrawDepositBankCard;
    @BindView(R.id.edt_withdraw_deposit_bank_uname)
    EditText mEdtWithdrawDepositBankUname;
    @BindView(R.id.edt_save_store_detail)
    EditText mEdtSaveStoreDetail;
    @BindView(R.id.tv_save_store_province_selected)
    TextView mTvSaveStoreProvinceSelected;
    @BindView(R.id.tv_save_store_city_selected)
    TextView mTvSaveStoreCitySelected;
    @BindView(R.id.tv_save_store_district_selected)
    TextView mTvSaveStoreDistrictSelected;
    @BindView(R.id.tv_save_store_type_selected)
    TextView mTvSaveStoreTypeSelected;
    @BindView(R.id.tv_save_store_category_selected)
    TextView mTvSaveStoreCategorySelected;
    @BindView(R.id.tv_withdraw_deposit_bank_selected)
    TextView mTvWithdrawDepositBankSelected;
    @BindView(R.id.tv_withdraw_deposit_province_selected)
    TextView mTvWithdrawDepositProvinceSelected;
    @BindView(R.id.tv_withdraw_deposit_city_selected)
    TextView mTvWithdrawDepositCitySelected;
    @BindView(R.id.tv_save_store_submit)
    TextView mTvSaveStoreSubmit;
    @BindView(R.id.fl_save_store_provinces)
    FrameLayout mFlSaveStoreProvinces;
    @BindView(R.id.fl_save_store_city)
    FrameLayout mFlSaveStoreCity;
    @BindView(R.id.fl_save_store_districts)
    FrameLayout mFlSaveStoreDistricts;
    @BindView(R.id.fl_withdraw_deposit_bank)
    FrameLayout mFlWithdrawDepositBank;
    @BindView(R.id.fl_save_store_category)
    FrameLayout mFlSaveStoreCategory;
    @BindView(R.id.fl_withdraw_deposit_city)
    FrameLayout mFlWithdrawDepositCity;
    @BindView(R.id.fl_withdraw_deposit_province)
    FrameLayout mFlWithdrawDepositProvince;
    @BindView(R.id.fl_save_store_type)
    FrameLayout mFlSaveStoreType;

    /**
     * Cached once and shared by the store province picker (code 1) and the withdrawal province
     * picker (code 6). A click reloads it only while it is empty.
     */
    private List<Province> provinces = new ArrayList<>();
    /**
     * Shared by the store city picker (2) and the withdrawal city picker (7). It is replaced on
     * every load, so an event index always refers to the list from the most recent load.
     */
    private List<CitiesInfo.DataBean.CitysBean> cities = new ArrayList<>();
    private List<DistrictsInfo.DataBean.DistrictsBean> districts = new ArrayList<>();
    private List<BanksInfo.DataBean.Bank> banks = new ArrayList<>();
    private List<StoreTypeInfo.DataBean.StoreTypesBean> storeTypes = new ArrayList<>();

    /**
     * Every id below uses -1 for "not chosen yet", and checkInput refuses to submit while any of
     * them is still -1.
     */
    private int provinceId = -1;
    private int cityId = -1;
    private int districtId = -1;
    private int bankId = -1;
    private int withdrawProvinceId = -1;
    private int withdrawCityId = -1;
    private int storeTypeId = -1;

    /**
     * Uses the same -1 convention. Case 8 sets it to 2 when the first option of the sale mode list
     * is chosen and to 1 otherwise.
     */
    private int saleMode = -1;

    /**
     * Shared by every picker, it says which field the next selection fills. It is sent to the
     * dialog and compared with ValueSelectedEvent.type using the same codes: 1 province, 2 city,
     * 3 district, 4 bank, 5 category, 6 withdrawal province, 7 withdrawal city, 8 sale mode.
     */
    private int dialogType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_store;
    }

    @Override
    public void initViews() {
        // Passing this as listener routes the toolbar back button to onBackClick.
        new SimpleToolbar().bind(mToolbar).setTitle("开店申请").setListener(this);
        mFlSaveStoreCategory.setOnClickListener(this);
        mFlSaveStoreType.setOnClickListener(this);
        mFlSaveStoreProvinces.setOnClickListener(this);
        mFlSaveStoreCity.setOnClickListener(this);
        mFlSaveStoreDistricts.setOnClickListener(this);
        mFlWithdrawDepositBank.setOnClickListener(this);
        mFlWithdrawDepositProvince.setOnClickListener(this);
        mFlWithdrawDepositCity.setOnClickListener(this);
        mTvSaveStoreSubmit.setOnClickListener(this);
        // The icon and nickname come from stored preferences. An empty default leaves only the
        // placeholder image and a blank name.
        ImageLoadHelper.load(context, (String) PrefsUtils.get(context, "userIcon", ""))
                       .placeholder(R.mipmap.ic_launcher)
                       .into(mIvSaveStoreUserIcon);
        mTvNickname.setText((String) PrefsUtils.get(context, "userName", ""));
        // With this as delegate, the photo grid's add, delete and tap actions reach the three
        // onClick*NinePhotoItem callbacks below.
        mSnplZoneAddPhotos.init(this);
        mSnplZoneAddPhotos.setDelegate(this);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    /**
     * Each branch sets dialogType before anything else. The dialog may be built later in an
     * asynchronous presenter callback that reads dialogType, so the code must already be correct
     * by then.
     */
    @Override
    public void onClick(View v) {
        ArrayList<String> items;
        switch (v.getId()) {
            case R.id.fl_save_store_provinces:
                dialogType = 1;
                // The first click triggers a load, and showProvinces then opens the dialog. Later
                // clicks open it directly from the cache.
                if (provinces.size() == 0) presenter.loadProvinces();
                else showProvinceDialog();
                break;
            case R.id.fl_save_store_city:
                dialogType = 2;
                // Cities are fetched again on every click because they depend on the chosen
                // province. Without a province, only a toast is shown.
                if (provinceId != -1) presenter.loadCities(provinceId);
                else showToast("请选择省份");
                break;
            case R.id.fl_save_store_districts:
                dialogType = 3;
                if (cityId != -1) presenter.loadDistricts(cityId);
                else showToast("请选择城市");
                break;
            case R.id.fl_save_store_type:
                // The two sale mode options are built locally, so this dialog opens with no server
                // call.
                dialogType = 8;
                items = new ArrayList<>();
                items.add("线上销售");
                items.add("线下销售");
                AddressDialogFragment.newInstance(items, dialogType).show
                        (getSupportFragmentManager(), "addressDialog");
                break;
            case R.id.fl_save_store_category:
                dialogType = 5;
                if (storeTypes.size() == 0) presenter.loadStoreTypes();
                else showStoreTypeDialog();
                break;
            case R.id.fl_withdraw_deposit_bank:
                dialogType = 4;
                if (banks.size() == 0) presenter.loadBanks();
                else showBankDialog();
                break;
            case R.id.fl_withdraw_deposit_province:
                // This reuses the same province cache as the store province picker. Only
                // dialogType tells the two apart when the selection comes back.
                dialogType = 6;
                if (provinces.size() == 0) presenter.loadProvinces();
                else showProvinceDialog();
                break;
            case R.id.fl_withdraw_deposit_city:
                dialogType = 7;
                // This follows the same rule as the store city picker, but is gated on the
                // withdrawal province.
                if (withdrawProvinceId != -1) presenter.loadCities(withdrawProvinceId);
                else showToast("请选择开户省份");
                break;
            case R.id.tv_save_store_submit:
                // Photos are checked only after checkInput passes. A form with no photo gets the
                // licence toast rather than the incomplete-form one.
                if (checkInput()) {
                    List<String> files = mSnplZoneAddPhotos.getData();
                    String mid = (String) PrefsUtils.get(context, "mid", "");
                    // uploadPic is called once per file. The loading shown here is hidden either
                    // in onPicUploaded or in showMessage on failure.
                    if (files.size() > 0) {
                        showLoading("上传图片...");
                        for (String file : files)
                            presenter.uploadPic(file, mid);
                    } else
                        showToast("请上传营业执照");
                }
                break;
        }
    }

    //to check input data
    private boolean checkInput() {
        String name = mEdtSaveStoreName.getText().toString().trim();
        String contacts = mEdtSaveStoreContacts.getText().toString().trim();
        String mobile = mEdtSaveStoreMobile.getText().toString().trim();
        String tel = mEdtSaveStoreTel.getText().toString().trim();
        String address = mEdtSaveStoreAddress.getText().toString().trim();
        String bankCard = mEdtWithdrawDepositBankCard.getText().toString().trim();
        String bankUname = mEdtWithdrawDepositBankUname.getText().toString().trim();
        String detail = mEdtSaveStoreDetail.getText().toString().trim();
        if (provinceId == -1 || cityId == -1 || districtId == -1 ||
                bankId == -1 || withdrawProvinceId == -1 ||
                withdrawCityId == -1 || saleMode == -1 || storeTypeId == -1) {
            showToast("请完善资料");
            return false;
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(contacts) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(tel) ||
                TextUtils.isEmpty(address) || TextUtils.isEmpty(bankCard) || TextUtils.isEmpty(bankUname) || TextUtils.isEmpty(detail)) {
            showToast("请完善资料");
            return false;
        } else
            return true;
    }


    @Override
    public void showProvinces(List<Province> datas) {
        provinces.clear();
        provinces.addAll(datas);
        showProvinceDialog();
    }

    private void showProvinceDialog() {
        // Labels are added in list order, so an index reported by the dialog maps straight back
        // into provinces.
        ArrayList<String> items = new ArrayList<>();
        for (Province province : provinces)
            items.add(province.province);
        AddressDialogFragment.newInstance(items, dialogType).show(getSupportFragmentManager(),
                "addressDialog");
    }

    @Override
    public void showCities(CitiesInfo.DataBean datas) {
        cities.clear();
        cities.addAll(datas.citys);
        showCityDialog();
    }

    private void showCityDialog() {
        ArrayList<String> items = new ArrayList<>();
        for (CitiesInfo.DataBean.CitysBean city : cities)
            items.add(city.city);
        AddressDialogFragment.newInstance(items, dialogType).show(getSupportFragmentManager(),
                "addressDialog");
    }

    @Override
    public void showDistricts(DistrictsInfo.DataBean datas) {
        districts.clear();
        districts.addAll(datas.districts);
        showDistrictDialog();
    }

    private void showDistrictDialog() {
        ArrayList<String> items = new ArrayList<>();
        for (DistrictsInfo.DataBean.DistrictsBean district : districts)
            items.add(district.district);
        AddressDialogFragment.newInstance(items, dialogType).show(getSupportFragmentManager(),
                "addressDialog");
    }

    @Override
    public void showBanks(BanksInfo.DataBean data) {
        banks.clear();
        banks.addAll(data.banks);
        showBankDialog();
    }

    /**
     * This uses the tag "bankDialog", while every other picker uses "addressDialog".
     */
    private void showBankDialog() {
        ArrayList<String> items = new ArrayList<>();
        for (BanksInfo.DataBean.Bank bank : banks)
            items.add(bank.bankName);
        AddressDialogFragment.newInstance(items, dialogType).show(getSupportFragmentManager(),
                "bankDialog");
    }

    @Override
    public void showStoreTypes(StoreTypeInfo.DataBean datas) {
        storeTypes.clear();
        storeTypes.addAll(datas.storeTypes);
        showStoreTypeDialog();
    }

    /**
     * Hides the loading indicator and submits the full form through
     * saveStore with the given url as the image. Names are sent along with ids so both reach the
     * server.
     */
    @Override
    public void onPicUploaded(String url) {
        // All values are read from the views when the upload finishes, so edits made during the
        // upload are included.
        hideLoading();
        String name = mEdtSaveStoreName.getText().toString().trim();
        String contacts = mEdtSaveStoreContacts.getText().toString().trim();
        String mobile = mEdtSaveStoreMobile.getText().toString().trim();
        String tel = mEdtSaveStoreTel.getText().toString().trim();
        // Names are taken from the TextViews that onValueSelected filled, and the matching ids
        // from the fields it set.
        String provinceName = mTvSaveStoreProvinceSelected.getText().toString().trim();
        String cityName = mTvSaveStoreCitySelected.getText().toString().trim();
        String districtName = mTvSaveStoreDistrictSelected.getText().toString().trim();
        String address = mEdtSaveStoreAddress.getText().toString().trim();
        String bankName = mTvWithdrawDepositBankSelected.getText().toString().trim();
        String bankCard = mEdtWithdrawDepositBankCard.getText().toString().trim();
        String bankUname = mEdtWithdrawDepositBankUname.getText().toString().trim();
        String ccProvinceName = mTvWithdrawDepositProvinceSelected.getText().toString()
                                                                  .trim();
        String ccCityName = mTvWithdrawDepositCitySelected.getText().toString().trim();
        String detail = mEdtSaveStoreDetail.getText().toString().trim();
        // The presenter receives its arguments by position, so this order has to match the
        // saveStore parameter order.
        presenter.saveStore(name, contacts, mobile, tel, provinceId, cityId, districtId,
                provinceName, cityName, districtName, address, bankId, bankName, bankCard,
                bankUname, withdrawProvinceId, ccProvinceName, withdrawCityId, ccCityName,
                detail, storeTypeId, url, saleMode);
    }

    private void showStoreTypeDialog() {
        ArrayList<String> items = new ArrayList<>();
        for (StoreTypeInfo.DataBean.StoreTypesBean storeType : storeTypes)
            items.add(storeType.typeName);
        AddressDialogFragment.newInstance(items, dialogType).show(getSupportFragmentManager(), "addressDialog");
    }

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onValueSelected(ValueSelectedEvent selected) {
        // selected.type carries the dialogType code and selected.index the index into the matching list.
        // That list must not have changed since the dialog was built.
        switch (selected.type) {
            case 1:
                mTvSaveStoreProvinceSelected.setText(selected.label);
                // Example: with provinceId 5, choosing the province whose id is 5 again keeps the
                // city and district. Choosing id 7 clears both, setting cityId and districtId to
                // -1, before provinceId becomes 7.
                if (provinceId != provinces.get(selected.index).id) {
                    // The city and district picked under another province no longer apply.
                    mTvSaveStoreCitySelected.setText("");
                    mTvSaveStoreDistrictSelected.setText("");
                    cityId = -1;
                    districtId = -1;
                }
                provinceId = provinces.get(selected.index).id;
                break;
            case 2:
                mTvSaveStoreCitySelected.setText(selected.label);
                // Reselecting the same city keeps the district. A different city resets districtId
                // to -1, so checkInput asks for a district again.
                if (cityId != cities.get(selected.index).id) {
                    // The district picked under another city no longer applies.
                    mTvSaveStoreDistrictSelected.setText("");
                    districtId = -1;
                }
                cityId = cities.get(selected.index).id;
                break;
            case 3:
                mTvSaveStoreDistrictSelected.setText(selected.label);
                districtId = districts.get(selected.index).id;
                break;
            case 4:
                mTvWithdrawDepositBankSelected.setText(selected.label);
                bankId = banks.get(selected.index).id;
                break;
            case 5:
                mTvSaveStoreCategorySelected.setText(selected.label);
                // Store types are identified by typeId, not by an id field like the other lists.
                storeTypeId = storeTypes.get(selected.index).typeId;
                break;
            case 6:
                mTvWithdrawDepositProvinceSelected.setText(selected.label);
                // This mirrors case 1 for the withdrawal account. Only the withdrawal city depends
                // on this province.
                if (withdrawProvinceId != provinces.get(selected.index).id) {
                    // The city picked under another province no longer applies.
                    mTvWithdrawDepositCitySelected.setText("");
                    withdrawCityId = -1;
                }
                withdrawProvinceId = provinces.get(selected.index).id;
                break;
            case 7:
                mTvWithdrawDepositCitySelected.setText(selected.label);
                // The cities list is reloaded on every city click, so here it holds the cities of
                // withdrawProvinceId.
                withdrawCityId = cities.get(selected.index).id;
                break;
            case 8:
                mTvSaveStoreTypeSelected.setText(selected.label);
                // The label is compared with the first option text built in onClick, and any other
                // label gives 1.
                saleMode = TextUtils.equals("线上销售", selected.label) ? 2 : 1;
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Finishing returns to the previous screen once the presenter reports a successful save.
        showToast("提交申请，请等待回复");
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // a failed upload ends here too, so the loading shown for it goes away
        hideLoading();
        showToast(msg);
    }

    @Override
    public String getUserId() {
        // The presenter's user id is the "ticket" preference, with an empty string when none is
        // stored.
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Request code 1 matches the one passed to requestPermissions below and the one checked in
     * onDenied.
     */
    @OnPermissionGranted(requestCode = 1)
    private void requestPhotoPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionHelper.hasPermissions(context, perms)) {
            // The current photos are passed to the picker. Its result comes back under request
            // code 1 and replaces the grid's data.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(context, null, 1,
                    mSnplZoneAddPhotos.getData(), true), 1);
        } else {
            // The message explains the request to the user. The outcome arrives through
            // onRequestPermissionsResult.
            PermissionHelper.requestPermissions(this, "图片选择需要访问设备上的图片", 1, perms);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        requestPhotoPermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing only the grid item is enough, because submit reads the photo list from the grid
        // itself.
        mSnplZoneAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview opens at the tapped position and reports back under request code 2.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(context, mSnplZoneAddPhotos.getMaxItemCount
                (), models, models, position, false), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result is applied only on RESULT_OK. A preview result under code 2 is applied
        // whatever its result code.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mSnplZoneAddPhotos.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (requestCode == 2) {
            mSnplZoneAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionHelper dispatch the outcome to onGranted or onDenied.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onDenied(int requestCode, List<String> perms) {
        // Only the photo permission request (code 1) shows a denial toast.
        if (requestCode == 1) {
            Toast.makeText(context, "您拒绝了访问设备上的图片!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackClick() {
        // The toolbar back button closes the form and discards what was entered.
        finish();
    }

    @Override
    public void onMenuClick() {

    }
}
