/*
 * Inflates the footer under an order's goods list and fills it with the goods price, freight,
 * order time and total.
 */
package com.cysarex.huikuan.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderDetailInfo;
import com.cysarex.huikuan.utils.PriceFormatUtils;

public class OrderDetailFooter {

    private View rootView;

    @BindView(R.id.tv_order_detail_footer_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_order_detail_footer_freight_price)
    TextView mTvFreightPrice;
    @BindView(R.id.tv_order_detail_footer_date)
    TextView mTvDate;
    @BindView(R.id.tv_order_detail_footer_all_price)
    TextView mTvAllPrice;

    public OrderDetailFooter(Activity activity) {
        rootView = View.inflate(activity, R.layout.footer_order_detail, null);
        // ButterKnife.bind must follow the inflate, since it looks the ids up inside rootView.
        ButterKnife.bind(this, rootView);
    }

    public View getView(){
        return rootView;
    }

    /**
     * The total line is computed here as goodsMoney + freightMoney before formatting; no total
     * field is read from data. Both price lines go through the same PriceFormatUtils.formatPrice
     * as the total, while orderTime is shown as received.
     */
    public void bindPriceAndDate(OrderDetailInfo.DataBean data){
        mTvGoodsPrice.setText(PriceFormatUtils.formatPrice(data.goodsMoney));
        mTvFreightPrice.setText(PriceFormatUtils.formatPrice(data.freightMoney));
        mTvDate.setText(data.orderTime);
        mTvAllPrice.setText(PriceFormatUtils.formatPrice(data.goodsMoney + data.freightMoney));
    }

}
