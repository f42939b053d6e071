/*
 * First payment step: shows the store name and collects the amount the customer types. initViews
 * takes the store key from the host OfflinePayActivity, hands it to the submit label's
 * AmountConfirmListener and asks the presenter for step-1 data, which showStep1 displays and
 * stores. showStep2 takes step-2 data, reparses the typed amount and moves the host to step 2 with
 * it, the order number and the cash money. getMid and getTicket read the "mid" and "ticket"
 * preferences with "" as the default.
 */
package com.cysarex.huikuan.offline;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.mvp.BaseFragment;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.util.PrefsUtils;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OfflineStep1Info;
import com.cysarex.huikuan.api.OfflineStep2Info;
import com.cysarex.huikuan.offline.contract.OfflineOrderContract;
import com.cysarex.huikuan.offline.presenter.OfflineOrderPresenter;

/**
 * 订单支付的fragment1
 */
public class OfflinePayStep1Fragment extends BaseFragment<OfflineOrderPresenter>
        implements OfflineOrderContract.OfflineOrderView {
    @BindView(R.id.tv_offline_pay_store)
    TextView mTvOfflinePayStore;
    @BindView(R.id.edt_offline_store_price)
    EditText mEdtOfflineStorePrice;
    @BindView(R.id.tv_offline_pay_submit)
    TextView mTvOfflinePaySubmit;
    /**
     * Copied from the step-1 data by showStep1.
     */
    double limitOrderMoney, hadOrderMoney;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offline_pay;
    }

    @Override
    public void initViews() {
        // The cast requires the host to be OfflinePayActivity; the key may be null if that
        // activity had no launch Uri.
        String storeKey = ((OfflinePayActivity) activity).storeKey;
        mTvOfflinePaySubmit.setOnClickListener(
                new AmountConfirmListener(this, storeKey));
        presenter.loadOrder(storeKey);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void showStep1(OfflineStep1Info.DataBean dataBean) {
        mTvOfflinePayStore.setText(dataBean.storeName);
        hadOrderMoney = dataBean.hadOrderMoney;
        limitOrderMoney = dataBean.limitOrderMoney;
    }

    @Override
    public void showStep2(OfflineStep2Info.DataBean dataBean) {
        try {
            // "12.5" parses to 12.5; empty or non-numeric text throws, the catch shows a toast,
            // and the flow stays on step 1.
            double price = Double.parseDouble(mEdtOfflineStorePrice.getText().toString().trim());
            ((OfflinePayActivity) activity).goToStep2(dataBean.storeName, dataBean.orderno, price, dataBean.cashMoney);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("金额有误");
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public String getMid() {
        return (String) PrefsUtils.get(activity, "mid", "");
    }

    @Override
    public String getTicket() {
        return (String) PrefsUtils.get(activity, "ticket", "");
    }

    @Override
    public Context getViewContext() {
        return activity;
    }

}
