/*
 * Builds the header shown above the wallet list and routes its button clicks. The constructor
 * inflates the header layout, binds its views with ButterKnife, registers itself as the click
 * listener on four views and hides the fixed-money text. bindData fills the three balance texts
 * and keeps the withdrawable amount in mStoreMoney. onClick uses the owning activity's mType to
 * choose which withdraw check to run, or starts the draw-record or bill-detail screen with that
 * type.
 */
package com.cysarex.huikuan.user;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ShopWalletInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

public class ShopWalletHeader implements View.OnClickListener {
    @BindView(R.id.tv_wallet_header_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_wallet_header_can_draw_money)
    TextView mTvCanDrawMoney;
    @BindView(R.id.tv_wallet_header_freeze_money)
    TextView mTvFreezeMoney;
    @BindView(R.id.tv_wallet_header_fix_money)
    TextView mTvFixMoney;
    @BindView(R.id.tv_wallet_header_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_wallet_header_draw)
    TextView mTvDraw;
    @BindView(R.id.tv_wallet_header_draw_record)
    TextView mTvDrawRecord;
    @BindView(R.id.ll_header_wallet_bill)
    FrameLayout mTvBill;

    private View mRootView;
    ShopWalletActivity mActivity;

    public ShopWalletHeader(ShopWalletActivity activity) {
        mActivity = activity;
        // The header is inflated without a parent. The view is attached later, when
        // ShopWalletActivity adds it to the adapter as a header.
        mRootView = View.inflate(activity, R.layout.header_wallet, null);

        // Binding must come before the listener calls below; without it those fields would still
        // be null.
        ButterKnife.bind(this, mRootView);

        mTvRecharge.setOnClickListener(this);
        mTvDraw.setOnClickListener(this);
        mTvDrawRecord.setOnClickListener(this);
        mTvBill.setOnClickListener(this);

        mTvFixMoney.setVisibility(View.GONE);
    }

    public View getView() {
        return mRootView;
    }

    /**
     * data must not be null. For example, with storeMoney 12.5 the withdrawable text becomes its
     * label, a newline, then 12.5 as formatted by PriceFormatUtils.
     */
    public void bindData(ShopWalletInfo.DataBean data) {
        mTvTotalMoney.setText("总资产\n" + PriceFormatUtils.formatPrice(data.totalMoney));

        mTvCanDrawMoney.setText("可提现\n" + PriceFormatUtils.formatPrice(data.storeMoney));

        mTvFreezeMoney.setText("提现金额\n" + PriceFormatUtils.formatPrice(data.freezeMoney));

        mStoreMoney = data.storeMoney;
    }

    /**
     * Holds the last withdrawable amount. It stays 0 until bindData runs.
     */
    double mStoreMoney;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wallet_header_draw:

                // The same draw button calls a different eligibility endpoint for each type, and
                // each call passes this header to CanDrawCashCallback. Any other type does
                // nothing.
                switch (mActivity.mType) {
                    case 1:
                        checkStoreDrawCash();
                        break;
                    case 2:
                        checkAgentDrawCash();
                        break;
                    case 3:
                        checkGeneralDrawCash();
                        break;
                }

                break;
            case R.id.tv_wallet_header_draw_record:
                // Both screens get the activity's type as an extra. ShopBillDetailActivity reads
                // it with a default of 1.
                mActivity.startActivity(new Intent(mActivity, DrawStoreListActivity.class)
                        .putExtra("type", mActivity.mType));
                break;
            case R.id.ll_header_wallet_bill:
                mActivity.startActivity(new Intent(mActivity, ShopBillDetailActivity.class)
                        .putExtra("type", mActivity.mType));
                break;
        }
    }

    private void checkStoreDrawCash() {
        mActivity.mUserHttp.canStoreDrawCash(mActivity,
                mActivity.getTicket(),
                new CanDrawCashCallback(this));
    }

    private void checkAgentDrawCash() {
        mActivity.mUserHttp.canAgentDrawCash(mActivity,
                mActivity.getTicket(),
                new CanDrawCashCallback(this));
    }

    private void checkGeneralDrawCash() {
        mActivity.mUserHttp.canGeneralDrawCash(mActivity,
                mActivity.getTicket(),
                new CanDrawCashCallback(this));
    }
}
