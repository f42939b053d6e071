/*
 * Collects the details for a withdrawal request and passes them to the presenter. initViews shows
 * the balance from the intent and asks for the user's profile. showPersonInfo then fills every
 * input, hides the inputs the profile already covers, and copies the stored bank, province and
 * city ids. Taps on the bank, province and city rows ask the presenter for lists, and the show*
 * callbacks keep each list and open a picker. The picked index returns as a ValueSelectedEvent and
 * is mapped to an id through the kept list. Submit hands every input and the three ids to
 * submitWithdraw, and onSuccess closes the screen.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.BanksInfo;
import com.cysarex.huikuan.api.CitiesInfo;
import com.cysarex.huikuan.api.UserInfo;
import com.cysarex.huikuan.data.Province;
import com.cysarex.huikuan.user.presenter.WithdrawPresenter;
import com.cysarex.huikuan.user.view.WithdrawContract;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.ValueSelectedEvent;
import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现申请Activity
 *
 */
public class WithdrawDepositActivity extends BaseActivity<WithdrawPresenter> implements View.OnClickListener, WithdrawContract.WithdrawView, SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbarSimple;
    @BindView(R.id.tv_withdraw_deposit_balance)
    TextView mTvBalance;
    @BindView(R.id.edt_withdraw_deposit_price)
    EditText mEdtPrice;
    @BindView(R.id.edt_withdraw_deposit_name)
    EditText mEdtName;
    @BindView(R.id.edt_withdraw_deposit_tel)
    EditText mEdtTel;
    @BindView(R.id.tv_withdraw_deposit_bank_selected)
    TextView mTvBank;
    @BindView(R.id.edt_withdraw_deposit_bank_card)
    EditText mEdtBankCard;
    @BindView(R.id.edt_withdraw_deposit_bank_uname)
    EditText mEdtBankUName;
    @BindView(R.id.tv_withdraw_deposit_province_selected)
    TextView mTvProvince;
    @BindView(R.id.tv_withdraw_deposit_city_selected)
    TextView mTvCity;
    @BindView(R.id.tv_withdraw_deposit_submit)
    TextView mTvSubmit;
    @BindView(R.id.fl_withdraw_deposit_bank)
    FrameLayout mFlBank;
    @BindView(R.id.fl_withdraw_deposit_province)
    FrameLayout mFlProvince;
    @BindView(R.id.fl_withdraw_deposit_city)
    FrameLayout mFlCity;

    /**
     * Each list holds the entries last shown in a picker, in the same order as the names given to
     * it. An index from onValueSelected maps to the right id only while the list stays unchanged.
     */
    private List<BanksInfo.DataBean.Bank> banks = new ArrayList<>();
    private List<Province> provinces = new ArrayList<>();
    private List<CitiesInfo.DataBean.CitysBean> cities = new ArrayList<>();
    /**
     * 0 means nothing is chosen yet; onClick refuses to load cities while provinceId is 0.
     */
    private int bankId = 0;
    private int provinceId = 0;
    private int cityId = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbarSimple).setTitle("提现申请").setListener(this);

        // Defaults to 0 when the extra is absent; WalletHeader sends canDrawMoney under this key.
        // showPersonInfo later replaces this text.
        double balance = getIntent().getDoubleExtra("balance", 0);
        mTvBalance.setText(PriceFormatUtils.formatPrice(balance));

        mFlBank.setOnClickListener(this);
        mFlProvince.setOnClickListener(this);
        mFlCity.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        presenter.loadUserInfo();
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
            case R.id.tv_withdraw_deposit_submit:
                // Hidden inputs are still read here; showPersonInfo filled them from the profile.
                // The bank, province and city ids come from fields, not from the shown text.
                String price = mEdtPrice.getText().toString().trim();
                String name = mEdtName.getText().toString().trim();
                String tel = mEdtTel.getText().toString().trim();
                String bank = mTvBank.getText().toString().trim();
                String bankCard = mEdtBankCard.getText().toString().trim();
                String bankUserName = mEdtBankUName.getText().toString().trim();
                String province = mTvProvince.getText().toString().trim();
                String city = mTvCity.getText().toString().trim();
                // All eleven values are forwarded as read, and this method does no checks, so
                // empty strings and zero ids reach submitWithdraw unchanged.
                presenter.submitWithdraw(price, name, tel, bankId, bank, bankCard, bankUserName, provinceId, province, cityId, city);
                break;
            case R.id.fl_withdraw_deposit_bank:
                presenter.loadBanks();
                break;
            case R.id.fl_withdraw_deposit_province:
                presenter.loadProvinces();
                break;
            case R.id.fl_withdraw_deposit_city:
                // A province must already be set, either picked or taken from the profile by
                // showPersonInfo, because cities are loaded for provinceId.
                if (provinceId == 0) {
                    showToast("请先选择省份");
                    return;
                }
                presenter.loadCities(provinceId);
                break;
        }
    }

    @Override
    public void showBanks(BanksInfo.DataBean bean) {
        banks.clear();
        banks.addAll(bean.banks);

        ArrayList<String> bankNames = new ArrayList<>();
        for (BanksInfo.DataBean.Bank bank : banks) {
            bankNames.add(bank.bankName);
        }
        // Kind 3 here and case 3 in onValueSelected both stand for banks, so the two numbers must
        // stay in step.
        AddressDialogFragment.newInstance(bankNames, 3).show(getSupportFragmentManager(), "addressDialog");

    }

    @Override
    public void showProvinces(List<Province> list) {
        provinces.clear();
        provinces.addAll(list);

        ArrayList<String> provinceNames = new ArrayList<>();
        for (Province province : list) {
            provinceNames.add(province.province);
        }
        // Names are built from list, which was just copied into provinces, so position i names
        // provinces.get(i).
        AddressDialogFragment.newInstance(provinceNames, 1).show(getSupportFragmentManager(), "addressDialog");
    }

    @Override
    public void showCities(CitiesInfo.DataBean bean) {
        cities.clear();
        cities.addAll(bean.citys);
        ArrayList<String> cityNames = new ArrayList<>();
        for (CitiesInfo.DataBean.CitysBean city : cities) {
            cityNames.add(city.city);
        }
        // Kind 2 matches the city case in onValueSelected, and the names follow the order of
        // cities.
        AddressDialogFragment.newInstance(cityNames, 2).show(getSupportFragmentManager(), "addressDialog");
    }


    // selection kind: 1 province, 2 city, 3 bank; index is the picked index
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onValueSelected(ValueSelectedEvent selected) {
        switch (selected.type) {
            case 1:
                mTvProvince.setText(selected.label);
                // Example: the profile sets provinceId to 5. Picking a province with id 5 keeps
                // the city, while picking id 7 clears the city text and cityId.
                if (provinceId != provinces.get(selected.index).id) {
                    // The city picked under another province no longer applies.
                    mTvCity.setText("");
                    cityId = 0;
                }
                // Assigned only after the comparison, because the check needs the previous
                // provinceId.
                provinceId = provinces.get(selected.index).id;
                break;
            case 2:
                mTvCity.setText(selected.label);
                // index must fall within cities as filled by the last showCities call, or get
                // throws IndexOutOfBoundsException.
                cityId = cities.get(selected.index).id;
                break;
            case 3:
                mTvBank.setText(selected.label);
                // The id is taken from the same banks list that supplied the names for the dialog.
                bankId = banks.get(selected.index).id;
                break;
        }
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showError(String resp) {
        // The message text is shown exactly as received.
        showToast(resp);
    }


    @Override
    public String getUserId() {
        return (String) PrefsUtils.get(context, "ticket", "");
    }

    @Override
    public void showPersonInfo(UserInfo.DataBean.PersonInfoBean bean) {
        // Replaces the formatted intent balance with cashMoney joined to an empty string, so the
        // value shown comes from the profile, unformatted.
        mTvBalance.setText("" + bean.cashMoney);
        // Each input is visible only when its profile value is empty. For example, a profile with
        // a realName but no tel shows the phone field but not the name field. Hidden inputs still
        // receive the profile values set below.
        mEdtName.setVisibility(TextUtils.isEmpty(bean.realName) ? View.VISIBLE : View.GONE);
        mEdtTel.setVisibility(TextUtils.isEmpty(bean.tel) ? View.VISIBLE : View.GONE);
        mFlBank.setVisibility(TextUtils.isEmpty(bean.bankName) ? View.VISIBLE : View.GONE);
        mEdtBankCard.setVisibility(TextUtils.isEmpty(bean.account) ? View.VISIBLE : View.GONE);
        mEdtBankUName.setVisibility(TextUtils.isEmpty(bean.bankUserName) ? View.VISIBLE : View.GONE);
        mFlProvince.setVisibility(TextUtils.isEmpty(bean.bankProvince) ? View.VISIBLE : View.GONE);
        mFlCity.setVisibility(TextUtils.isEmpty(bean.bankCity) ? View.VISIBLE : View.GONE);
        mEdtName.setText(bean.realName);
        mEdtTel.setText(bean.tel);
        mTvBank.setText(bean.bankName);
        mEdtBankCard.setText(bean.account);
        mEdtBankUName.setText(bean.bankUserName);
        mTvProvince.setText(bean.bankProvince);
        mTvCity.setText(bean.bankCity);

        // The ids are copied along with the text, so submit sends the profile's bank, province and
        // city even when those rows are hidden. A bankProvinceId of 0 leaves the city picker
        // blocked until a province is picked.
        bankId = bean.bankId;
        provinceId = bean.bankProvinceId;
        cityId = bean.bankCityId;
    }


    @Override
    public Context getContext() {
        return context;
    }

}
