/*
 * Inflates the header above an order's goods list and fills five text views with the order number,
 * status text, receiver name, phone and full address.
 */
package com.cysarex.huikuan.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OrderDetailInfo;

public class OrderDetailHeader {

    private View rootView;

    @BindView(R.id.tv_order_detail_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_order_detail_order_state)
    TextView mTvOrderState;
    @BindView(R.id.tv_order_detail_username)
    TextView mTvUsername;
    @BindView(R.id.tv_order_detail_tel)
    TextView mTvTel;
    @BindView(R.id.tv_order_detail_address)
    TextView mTvAddress;

    public OrderDetailHeader(Activity activity) {
        rootView = View.inflate(activity, R.layout.header_order_detail, null);
        // ButterKnife.bind must run after inflating, because it looks the ids up inside rootView.
        ButterKnife.bind(this, rootView);
    }

    public View getView(){
        return rootView;
    }

    /**
     * Copies the fields as received, without formatting them or checking them for null.
     */
    public void bindOrderHeader(OrderDetailInfo.DataBean order){
        mTvOrderNum.setText(order.orderNo);
        mTvOrderState.setText(order.statusText);
        mTvUsername.setText(order.acceptName);
        mTvTel.setText(order.mobile);
        mTvAddress.setText(order.allAddress);
    }

}
