/*
 * Withdrawal-request screen that shows the balance passed in the intent and hands submit clicks to
 * ShopDrawCashSubmitClickListener. initViews sets the toolbar, creates the UserHttp client, reads
 * the type extra (default 1) and formats the balance extra (default 0) into the balance text. The
 * ticket is read from preferences once here and passed to the listener together with this
 * activity, whose package-visible mEdtPrice, mType and mUserHttp it can reach.
 */
package com.cysarex.huikuan.user;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.base.ui.BaseActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.data.source.UserHttp;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.cysarex.util.PrefsUtils;

/**
 * 商家提现申请
 */
public class ShopDrawCashActivity extends BaseActivity implements SimpleToolbar.SimpleToolbarListener {

    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbarSimple;
    @BindView(R.id.tv_withdraw_deposit_balance)
    TextView mTvBalance;
    @BindView(R.id.edt_withdraw_deposit_price)
    EditText mEdtPrice;
    @BindView(R.id.tv_withdraw_deposit_submit)
    TextView mTvSubmit;

    UserHttp mUserHttp;
    int mType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_cash;
    }

    @Override
    public void initViews() {
        new SimpleToolbar().bind(mToolbarSimple).setTitle("提现申请").setListener(this);

        mUserHttp = new UserHttp();

        mType = getIntent().getIntExtra("type", 1);

        double balance = getIntent().getDoubleExtra("balance", 0D);
        mTvBalance.setText(PriceFormatUtils.formatPrice(balance));

        // The ticket is read only once, at setup, so a ticket saved later is not seen by this
        // listener.
        String ticket = (String) PrefsUtils.get(this, "ticket", "ticket");

        mTvSubmit.setOnClickListener(new ShopDrawCashSubmitClickListener(this, ticket));
    }


    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onMenuClick() {

    }
}
