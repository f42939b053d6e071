/*
 * Builds the balance header shown above the wallet bill list and handles taps on its action views.
 * The constructor inflates header_wallet, binds the annotated fields into that view and registers
 * itself as the click listener on four of them. The owner places getView into its list and calls
 * bindData whenever wallet data arrives. bindData also stores canDrawMoney, which onClick passes
 * to the withdrawal screen as the "balance" extra.
 */
package com.cysarex.huikuan.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.MyWalletInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

public class WalletHeader implements View.OnClickListener {

    @BindView(R.id.tv_wallet_header_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_wallet_header_can_draw_money)
    TextView mTvCanDrawMoney;
    @BindView(R.id.tv_wallet_header_fix_money)
    TextView mTvFixMoney;
    @BindView(R.id.tv_wallet_header_freeze_money)
    TextView mTvFreezeMoney;

    @BindView(R.id.tv_wallet_header_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_wallet_header_draw)
    TextView mTvDraw;
    @BindView(R.id.tv_wallet_header_draw_record)
    TextView mTvDrawRecord;
    @BindView(R.id.ll_header_wallet_bill)
    FrameLayout mTvBill;

    private Context context;
    private View view;
    /**
     * Stays 0.0 until bindData runs, so a withdrawal tap before the data arrives passes 0.0.
     */
    private double balance;

    public WalletHeader(Context context) {
        this.context = context;
        // Inflated without a parent, so the caller attaches the view itself, as WalletActivity
        // does through addHeaderView.
        view = View.inflate(context, R.layout.header_wallet, null);
        // Binding must come before the listener calls below, which would otherwise run on null
        // fields.
        ButterKnife.bind(this, view);
        mTvRecharge.setOnClickListener(this);
        mTvDraw.setOnClickListener(this);
        mTvDrawRecord.setOnClickListener(this);
        mTvBill.setOnClickListener(this);
    }

    public View getView() {
        return view;
    }

    public void bindData(MyWalletInfo.DataBean bean) {
        // Each label and its formatted amount are put on separate lines by the newline.
        mTvTotalMoney.setText("总资产\n" + PriceFormatUtils.formatPrice(bean.totalMoney));
        mTvCanDrawMoney.setText("可提现\n" + PriceFormatUtils.formatPrice(bean.canDrawMoney));
        mTvFixMoney.setText("不可提现\n" + PriceFormatUtils.formatPrice(bean.fixMoney));
        mTvFreezeMoney.setText("冻结金额\n" + PriceFormatUtils.formatPrice(bean.freezeMoney));
        // Only the withdrawable amount is kept, because it is the only value onClick passes on.
        balance = bean.canDrawMoney;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wallet_header_draw:
                // WithdrawDepositActivity reads this double back under the same "balance" key,
                // with a default of 0.
                context.startActivity(new Intent(context, WithdrawDepositActivity.class).putExtra("balance", balance));
                break;
            case R.id.tv_wallet_header_draw_record:
                context.startActivity(new Intent(context, DrawRecordActivity.class));
                break;
            case R.id.ll_header_wallet_bill:
                context.startActivity(new Intent(context, BillDetailActivity.class));
                break;
        }
    }
}
