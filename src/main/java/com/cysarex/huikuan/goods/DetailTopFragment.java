/*
 * Fills the top of a goods detail page. The name, price, notice text and picture banner come from
 * showDetail. Tapping the specification line opens the host activity's StandardDialog with the
 * goods last shown. A selected specification comes back as a StandardSelectedEvent, which replaces
 * the price and the specification text.
 */
package com.cysarex.huikuan.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.base.ui.BaseFragment;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.GoodsDetailInfo;
import com.cysarex.huikuan.utils.BannerImageLoader;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.values.StandardSelectedEvent;
import com.cysarex.huikuan.view.MarqueeTextView;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情
 */
public class DetailTopFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.banner_goods_detail)
    Banner banner;
    @BindView(R.id.tv_goods_detail_top_name)
    TextView mTvName;
    @BindView(R.id.tv_goods_detail_top_price)
    TextView mTvPrice;
    @BindView(R.id.tv_goods_detail_top_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_dl_title)
    MarqueeTextView mTvDlTitle;

    @Override
    public int getLayoutId() {
        return R.layout.header_goods_detail;
    }

    @Override
    public void initViews() {
        mTvStandard.setOnClickListener(this);
    }

    /**
     * 显示商品详情
     */
    public void showDetail(GoodsDetailInfo.DataBean goodsInfo) {
        // Stored before any view is touched, so the dialog still gets the goods if updating a view
        // throws. Such exceptions are only printed, and the views after the failing one stay
        // unchanged.
        this.goodsDetail = goodsInfo;
        try {
            mTvDlTitle.setText(goodsInfo.noticeMsg);
            mTvName.setText(goodsInfo.productName);
            mTvPrice.setText(PriceFormatUtils.formatPrice(goodsInfo.salePrice));
            banner.setImageLoader(new BannerImageLoader())
                    .setImages(goodsInfo.allPicUrl)
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view returned by the base class, so they are set
        // before the view is used.
        ButterKnife.bind(this, view);
        return view;
    }

    private GoodsDetailInfo.DataBean goodsDetail;

    private void showStandardDialog() {
        StandardDialog standardDialog = ((GoodsDetailActivity) activity).standardDialog;
        // If the dialog is null, taps do nothing. Before showDetail runs, the dialog receives a
        // null goodsDetail.
        if (standardDialog != null) {
            standardDialog.show();
            standardDialog.setGoodsDetail(goodsDetail);
        }
    }

    @Override
    public void onClick(View v) {
        showStandardDialog();
    }

    /**
     * 已选择的商品规格
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onStandarSeleted(StandardSelectedEvent event) {
        // A price of -1.0 marks an event without a price, so the price already shown is kept. An
        // empty selection shows the prompt text instead. POSTING runs this on the posting thread,
        // so the view updates need posts from the main thread.
        if (event.price != -1.0) {
            mTvPrice.setText(PriceFormatUtils.formatPrice(event.price));
        }
        mTvStandard.setText(TextUtils.isEmpty(event.selectedStandard) ? "请选择规格" : "已选: " + event.selectedStandard);
    }
}
