/*
 * Shows one offline store's details. initViews sets up the toolbar, reads the store key from the
 * launching intent and asks the presenter for that store; the presenter answers through
 * showDetail. showDetail fills name, address, phone, average spend, hours and main business,
 * builds the image banner from whichever image fields are set, and makes the phone number tappable
 * when there is one. The toolbar's back button closes the screen.
 */
package com.cysarex.huikuan.offline;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysarex.mvp.BaseActivity;
import com.cysarex.mvp.ContextHolder;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.api.OfflineDetailInfo;
import com.cysarex.huikuan.offline.contract.OfflineDetailContract;
import com.cysarex.huikuan.offline.presenter.OfflineDetailPresenter;
import com.cysarex.huikuan.utils.BannerImageLoader;
import com.cysarex.huikuan.utils.PriceFormatUtils;
import com.cysarex.huikuan.utils.SimpleToolbar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下商店详情
 */
public class OfflineDetailActivity extends BaseActivity<OfflineDetailPresenter>
        implements OfflineDetailContract.OfflineDetailView, SimpleToolbar.SimpleToolbarListener {
    @BindView(R.id.banner_offline_detail)
    Banner mBanner;
    @BindView(R.id.tv_offline_detail_name)
    TextView mTvName;
    @BindView(R.id.tv_offline_detail_address)
    TextView mTvAddress;
    @BindView(R.id.tv_offline_detail_tel)
    TextView mTvTel;
    @BindView(R.id.tv_offline_detail_price)
    TextView mTvPrice;
    @BindView(R.id.tv_offline_detail_time)
    TextView mTvTime;
    @BindView(R.id.tv_offline_detail_office)
    TextView mTvOffice;
    @BindView(R.id.toolbar_simple)
    LinearLayout mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_store_detail;
    }

    @Override
    public void initViews() {
        // The toolbar reports back and menu taps to this activity through onBackClick and
        // onMenuClick.
        new SimpleToolbar().bind(mToolbar)
                .setTitle("线下店面")
                .setListener(this);
        // Null when the "storeKey" extra is missing; it is passed to the presenter as is.
        String storeKey = getIntent().getStringExtra("storeKey");
        presenter.loadDetail(storeKey);
    }

    @Override
    public ContextHolder getContextHolder() {
        return this;
    }

    @Override
    public void showDetail(OfflineDetailInfo.DataBean dataBean) {
        //店铺名称
        mTvName.setText(dataBean.storeName);
        //店铺地址
        mTvAddress.setText(dataBean.allAddr);
        //店铺电话
        mTvTel.setText(dataBean.tel);
        //人均消费
        mTvPrice.setText("人均消费: " + PriceFormatUtils.formatPrice(dataBean.perConsume) + "/人");
        //营业时间
        mTvTime.setText(dataBean.businessHour);
        //主营业务
        mTvOffice.setText(dataBean.mainBusiness);

        //店铺图片
        List<String> urls = new ArrayList<>();
        // Up to five images, kept in img1 to img5 order; TextUtils.isEmpty skips both null and "",
        // so only img1 and img3 set gives a two-image banner.
        if (!TextUtils.isEmpty(dataBean.img1)) {
            urls.add(dataBean.img1);
        }
        if (!TextUtils.isEmpty(dataBean.img2)) {
            urls.add(dataBean.img2);
        }
        if (!TextUtils.isEmpty(dataBean.img3)) {
            urls.add(dataBean.img3);
        }
        if (!TextUtils.isEmpty(dataBean.img4)) {
            urls.add(dataBean.img4);
        }
        if (!TextUtils.isEmpty(dataBean.img5)) {
            urls.add(dataBean.img5);
        }
        // Started even when the list is empty, in which case the banner has nothing to show.
        mBanner.setImages(urls)
                .setImageLoader(new BannerImageLoader())
                .start();

        // The tap-to-dial listener gets the whole data bean and is attached only when a phone
        // number exists; otherwise the label is plain text.
        if (!TextUtils.isEmpty(dataBean.tel)) {
            mTvTel.setOnClickListener(new DialTelListener(this, dataBean));
        }

    }

    /**
     * Errors from the presenter produce nothing on this screen.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    /**
     * The toolbar menu has no action here.
     */
    @Override
    public void onMenuClick() {

    }
}
