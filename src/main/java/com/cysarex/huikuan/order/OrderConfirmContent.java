/*
 * Builds the product section of the order confirmation screen from its own inflated layout. The
 * constructor inflates and binds the views. The owning activity adds getContentView to its page
 * and calls bindData with the preview data. bindData shows either a single-product row or a
 * two-thumbnail summary row, and tapping the summary opens AllBuyGoodsActivity with the full data.
 */
package com.cysarex.huikuan.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.ConfirmOrderInfo;
import com.cysarex.huikuan.utils.ImageLoadHelper;
import com.cysarex.huikuan.utils.PriceFormatUtils;

public class OrderConfirmContent implements View.OnClickListener {
    @BindView(R.id.iv_confirm_order_item_pic)
    ImageView mIvItemPic;
    @BindView(R.id.tv_confirm_order_item_name)
    TextView mTvItemName;
    @BindView(R.id.tv_confirm_order_item_num)
    TextView mTvItemNum;
    @BindView(R.id.tv_confirm_order_item_standard)
    TextView mTvItemStandard;
    @BindView(R.id.tv_confirm_order_item_price)
    TextView mTvItemPrice;
    @BindView(R.id.rl_order_confirm_content1)
    RelativeLayout mRlContent1;
    @BindView(R.id.iv_confirm_order_item_pic1)
    ImageView mIvPic1;
    @BindView(R.id.iv_confirm_order_item_pic2)
    ImageView mIvPic2;
    @BindView(R.id.tv_confirm_order_item_)
    TextView mTvItem;
    @BindView(R.id.rl_order_confirm_content2)
    RelativeLayout mRlContent2;

    private Activity activity;
    private View rootView;

    /**
     * Latest data from bindData; the summary click forwards it, so it is null until bindData has
     * run.
     */
    private ConfirmOrderInfo.DataBean confirmData;

    public OrderConfirmContent(Activity activity) {
        this.activity = activity;
        rootView = View.inflate(activity, R.layout.content_order_confirm, null);
        // Binding must follow inflation, since the @BindView fields are looked up inside rootView;
        // initListeners then relies on them.
        ButterKnife.bind(this, rootView);
        initListeners();
    }

    private void initListeners() {
        mRlContent2.setOnClickListener(this);
    }

    public void bindData(ConfirmOrderInfo.DataBean data) {
        confirmData = data;
        // A null productList counts as zero products.
        int count = data.productList == null ? 0 : data.productList.size();
        // Two or more products use the summary row: with 3 products, the thumbnails of items 0 and
        // 1 show and the text reads 共3种商品.
        boolean isMulti = count >= 2;
        mRlContent1.setVisibility(isMulti ? View.GONE : View.VISIBLE);
        mRlContent2.setVisibility(isMulti ? View.VISIBLE : View.GONE);
        if (isMulti) {
            ImageLoadHelper.load(activity, data.productList.get(0).picUrl).into(mIvPic1);
            ImageLoadHelper.load(activity, data.productList.get(1).picUrl).into(mIvPic2);
            mTvItem.setText("共" + count + "种商品");
        } else if (count != 0) {
            ConfirmOrderInfo.DataBean.ProductListBean item = data.productList.get(0);
            ImageLoadHelper.load(activity, item.picUrl).into(mIvItemPic);
            mTvItemName.setText(item.productName);
            mTvItemNum.setText("数量: " + item.num);
            mTvItemPrice.setText(PriceFormatUtils.formatPrice(item.singlePrice));
            mTvItemStandard.setText(item.explaint);
        }
    }

    public View getContentView() {
        return this.rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_order_confirm_content2:
                // Passes the whole DataBean as the "data" extra, which this putExtra overload
                // requires to be Serializable or Parcelable.
                activity.startActivity(new Intent(activity, AllBuyGoodsActivity.class).putExtra("data", confirmData));
                break;
        }
    }
}
