/*
 * Runs a three-step offline payment in one container, replacing step 1, step 2 and step 3
 * fragments in turn. The public fields are state the fragments share through their host: storeKey
 * comes from the launch Uri, goToStep2 records store name, order number, entered price and wallet
 * balance, and goToStep3 records order key, pay mode and wallet money used. Steps must run in
 * order, since step 2 reads what goToStep2 stored.
 */
package com.cysarex.huikuan.offline;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.huikuan.values.PayResultEvent;

/**
 * 商店支付
 */
public class OfflinePayActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;
    public String storeKey;
    public String orderNo;
    public String storeName;
    public double price;
    public double walletMoney;
    public double walletUsed;
    public int payMode;
    public String orderKey;
    private OfflinePayStep1Fragment step1Fragment;
    private OfflinePayStep2Fragment step2Fragment;
    private OfflinePayStep3Fragment step3Fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_pay;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbar)
                .setTitle("订单支付")
                .setListener(this);

        //从启动的Uri中读取店铺key
        Uri data = getIntent().getData();
        // Launched without a Uri, or with no "key" query parameter, storeKey stays null and step 1
        // sends null.
        if (data != null) {
            storeKey = data.getQueryParameter("key");
        }

        // Each step uses replace and no back stack entry, so only one step is in the container and
        // back leaves the activity.
        step1Fragment = new OfflinePayStep1Fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_offline_pay_container, step1Fragment)
                .commit();
    }

    public void goToStep2(String storeName, String orderNo, double price, double walletMoney) {
        this.storeName = storeName;
        this.orderNo = orderNo;
        this.price = price;
        this.walletMoney = walletMoney;
        step2Fragment = new OfflinePayStep2Fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_offline_pay_container, step2Fragment)
                .commit();
    }

    public void goToStep3(String orderNo, String orderKey, int payMode, double walletUsed) {
        this.orderKey = orderKey;
        this.orderNo = orderNo;
        this.payMode = payMode;
        this.walletUsed = walletUsed;

        // Price becomes what is left after wallet money: 100.00 with 30.00 used leaves 70.00 for
        // step 3.
        price -= walletUsed;
        step3Fragment = new OfflinePayStep3Fragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_offline_pay_container, step3Fragment)
                .commit();
    }

    /** UnionPay's answer to step 3, read as PayActivity reads it; success goes on as WeChat's does. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result returns before super.onActivityResult is called.
        if (data == null) {
            return;
        }
        // Compared without case; any value other than success, fail or cancel shows nothing.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            step3Fragment.onWxPay(new PayResultEvent(0, "支付成功"));
        } else if (str.equalsIgnoreCase("fail")) {
            showToast("支付失败!");
        } else if (str.equalsIgnoreCase("cancel")) {
            showToast("你已取消了本次订单的支付!");
        }
        // Reached for every non-null result, after the toast or step-3 handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }
}
