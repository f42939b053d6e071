/*
 * Binds the open-store form's widgets from an inflated layout into the fields of an
 * OpenStoreSaveActivity, and clears those fields again on unbind. The constructor looks up every
 * view id in the given source view, checks its type and assigns it to the target, so every listed
 * id must exist in that layout. unbind() reverses this one field at a time and then drops the
 * target, which makes the binding usable for one bind/unbind cycle only. The fields fall into
 * groups: store identity, a province/city/district picker, store type and category, contact
 * numbers, bank withdrawal details, photos, description, submit and toolbar.
 */
package com.cysarex.huikuan.user;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.huikuan.R;

/**
 * OpenStoreSaveActivity_ViewBinding
 * 开店信息保存
 */

public class OpenStoreSaveActivity_ViewBinding<T extends OpenStoreSaveActivity> implements Unbinder {
    /**
     * The activity whose fields receive the views; it stays non-null from construction until
     * unbind() clears it, and unbind() uses it to detect a second call.
     */
    protected T target;

    /**
     * Each lookup fails at once if its id is missing from source or the view is of another class,
     * so a layout change that drops or retypes any of these ids breaks opening the screen rather
     * than leaving a null field to fail later.
     */
    public OpenStoreSaveActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the target field and is only used in the failure message when this
        // lookup cannot find or cast the view.
        target.mIvSaveStoreUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_save_store_user_icon, "field 'mIvSaveStoreUserIcon'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_save_store_nickname, "field 'mTvNickname'", TextView.class);
        target.mEdtSaveStoreName = Utils.findRequiredViewAsType(source, R.id.edt_save_store_name, "field 'mEdtSaveStoreName'", EditText.class);
        // Each picker comes as a pair: a TextView showing the current choice and the FrameLayout
        // around it, bound separately so the activity can show the value and listen for taps on
        // different views.
        target.mTvSaveStoreProvinceSelected = Utils.findRequiredViewAsType(source, R.id.tv_save_store_province_selected, "field 'mTvSaveStoreProvinceSelected'", TextView.class);
        target.mFlSaveStoreProvinces = Utils.findRequiredViewAsType(source, R.id.fl_save_store_provinces, "field 'mFlSaveStoreProvinces'", FrameLayout.class);
        target.mTvSaveStoreCitySelected = Utils.findRequiredViewAsType(source, R.id.tv_save_store_city_selected, "field 'mTvSaveStoreCitySelected'", TextView.class);
        target.mFlSaveStoreCity = Utils.findRequiredViewAsType(source, R.id.fl_save_store_city, "field 'mFlSaveStoreCity'", FrameLayout.class);
        target.mTvSaveStoreDistrictSelected = Utils.findRequiredViewAsType(source, R.id.tv_save_store_district_selected, "field 'mTvSaveStoreDistrictSelected'", TextView.class);
        target.mFlSaveStoreDistricts = Utils.findRequiredViewAsType(source, R.id.fl_save_store_districts, "field 'mFlSaveStoreDistricts'", FrameLayout.class);
        target.mEdtSaveStoreAddress = Utils.findRequiredViewAsType(source, R.id.edt_save_store_address, "field 'mEdtSaveStoreAddress'", EditText.class);
        target.mTvSaveStoreTypeSelected = Utils.findRequiredViewAsType(source, R.id.tv_save_store_type_selected, "field 'mTvSaveStoreTypeSelected'", TextView.class);
        target.mFlSaveStoreType = Utils.findRequiredViewAsType(source, R.id.fl_save_store_type, "field 'mFlSaveStoreType'", FrameLayout.class);
        target.mTvSaveStoreCategorySelected = Utils.findRequiredViewAsType(source, R.id.tv_save_store_category_selected, "field 'mTvSaveStoreCategorySelected'", TextView.class);
        target.mFlSaveStoreCategory = Utils.findRequiredViewAsType(source, R.id.fl_save_store_category, "field 'mFlSaveStoreCategory'", FrameLayout.class);
        target.mEdtSaveStoreContacts = Utils.findRequiredViewAsType(source, R.id.edt_save_store_contacts, "field 'mEdtSaveStoreContacts'", EditText.class);
        target.mEdtSaveStoreTel = Utils.findRequiredViewAsType(source, R.id.edt_save_store_tel, "field 'mEdtSaveStoreTel'", EditText.class);
        target.mEdtSaveStoreMobile = Utils.findRequiredViewAsType(source, R.id.edt_save_store_mobile, "field 'mEdtSaveStoreMobile'", EditText.class);
        // The withdrawal bank section uses ids with the withdraw_deposit prefix, so this layout
        // must also contain those views for the binding to succeed.
        target.mTvWithdrawDepositBankSelected = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_bank_selected, "field 'mTvWithdrawDepositBankSelected'", TextView.class);
        target.mFlWithdrawDepositBank = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_bank, "field 'mFlWithdrawDepositBank'", FrameLayout.class);
        target.mEdtWithdrawDepositBankCard = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_bank_card, "field 'mEdtWithdrawDepositBankCard'", EditText.class);
        target.mEdtWithdrawDepositBankUname = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_deposit_bank_uname, "field 'mEdtWithdrawDepositBankUname'", EditText.class);
        target.mTvWithdrawDepositProvinceSelected = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_province_selected, "field 'mTvWithdrawDepositProvinceSelected'", TextView.class);
        target.mFlWithdrawDepositProvince = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_province, "field 'mFlWithdrawDepositProvince'", FrameLayout.class);
        target.mTvWithdrawDepositCitySelected = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_deposit_city_selected, "field 'mTvWithdrawDepositCitySelected'", TextView.class);
        target.mFlWithdrawDepositCity = Utils.findRequiredViewAsType(source, R.id.fl_withdraw_deposit_city, "field 'mFlWithdrawDepositCity'", FrameLayout.class);
        // The photo grid is a third-party BGASortableNinePhotoLayout, so the view at this id must
        // be exactly that class or a subclass for the cast to pass.
        target.mSnplZoneAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_zone_add_photos, "field 'mSnplZoneAddPhotos'", BGASortableNinePhotoLayout.class);
        target.mEdtSaveStoreDetail = Utils.findRequiredViewAsType(source, R.id.edt_save_store_detail, "field 'mEdtSaveStoreDetail'", EditText.class);
        target.mTvSaveStoreSubmit = Utils.findRequiredViewAsType(source, R.id.tv_save_store_submit, "field 'mTvSaveStoreSubmit'", TextView.class);
        // The toolbar is bound as a plain LinearLayout from the shared toolbar_simple id, not as a
        // Toolbar widget.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_simple, "field 'mToolbar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind() already ran, and a second call is reported as an error
        // instead of being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field lets the activity drop its hold on the view tree even if the
        // activity object itself outlives its layout.
        target.mIvSaveStoreUserIcon = null;
        target.mTvNickname = null;
        target.mEdtSaveStoreName = null;
        target.mTvSaveStoreProvinceSelected = null;
        target.mFlSaveStoreProvinces = null;
        target.mTvSaveStoreCitySelected = null;
        target.mFlSaveStoreCity = null;
        target.mTvSaveStoreDistrictSelected = null;
        target.mFlSaveStoreDistricts = null;
        target.mEdtSaveStoreAddress = null;
        target.mTvSaveStoreTypeSelected = null;
        target.mFlSaveStoreType = null;
        target.mTvSaveStoreCategorySelected = null;
        target.mFlSaveStoreCategory = null;
        target.mEdtSaveStoreContacts = null;
        target.mEdtSaveStoreTel = null;
        target.mEdtSaveStoreMobile = null;
        target.mTvWithdrawDepositBankSelected = null;
        target.mFlWithdrawDepositBank = null;
        target.mEdtWithdrawDepositBankCard = null;
        target.mEdtWithdrawDepositBankUname = null;
        target.mTvWithdrawDepositProvinceSelected = null;
        target.mFlWithdrawDepositProvince = null;
        target.mTvWithdrawDepositCitySelected = null;
        target.mFlWithdrawDepositCity = null;
        target.mSnplZoneAddPhotos = null;
        target.mEdtSaveStoreDetail = null;
        target.mTvSaveStoreSubmit = null;
        target.mToolbar = null;

        // Clearing target last is what makes the guard above reject any later call.
        this.target = null;
    }
}
